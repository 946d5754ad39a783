// Stands in for the child of Decompose's stack animation as the bundled copy (backstack) draws it: visible on its transition, sliding in and out from the end when it enters or leaves in front, fading when behind; no animation without a direction.
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)

package anim

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.stack.animation.Direction

@Composable
fun AnimatedStackChild(transition: Transition<EnterExitState>, direction: Direction? = null, content: @Composable () -> Unit) {
    val enter = when (direction) {
        Direction.ENTER_FRONT -> slideInHorizontally { it }
        Direction.ENTER_BACK -> fadeIn()
        else -> EnterTransition.None
    }
    val exit = when (direction) {
        Direction.EXIT_FRONT -> slideOutHorizontally { it }
        Direction.EXIT_BACK -> fadeOut()
        else -> ExitTransition.None
    }
    transition.AnimatedVisibility({ it == EnterExitState.Visible }, enter = enter, exit = exit) { content() }
}
