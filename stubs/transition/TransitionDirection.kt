// Stands in for Decompose's stack animation Direction (ENTER_FRONT, ENTER_BACK, EXIT_FRONT, EXIT_BACK) under the name the code uses.
package transition

typealias TransitionDirection = com.arkivanov.decompose.extensions.compose.stack.animation.Direction
