// Stands in for Compose animation's AnimatedVisibilityScope under the name the code uses.
package motion

typealias AnimationState = androidx.compose.animation.AnimatedVisibilityScope
