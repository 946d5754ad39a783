// Stands in for Compose animation's SharedTransitionScope under the name the code uses.
package app.animation

typealias SharedScope = androidx.compose.animation.SharedTransitionScope
