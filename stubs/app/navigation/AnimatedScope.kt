// Stands in for Compose animation's AnimatedContentScope under the name the code uses.
package app.navigation

typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
