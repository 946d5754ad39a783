// Stands in for Compose animation's AnimatedVisibilityScope under the name the code uses.
package app.animation

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
