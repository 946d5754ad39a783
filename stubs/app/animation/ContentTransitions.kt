// Stands in for Compose animation's AnimatedContent scope and its empty transitions under the names the code uses.
package app.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

typealias ContentTransitionScope = AnimatedContentTransitionScope<*>

val EmptyEnterTransition: EnterTransition get() = EnterTransition.None

val EmptyExitTransition: ExitTransition get() = ExitTransition.None
