/*
 * Renders only the active entry of a back stack inside a Box with the given modifier, with no
 * animation between entries. Nothing is drawn when no content provider is given.
 */
package backstack

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import anim.AnimatedStackChild
import content.ContentProvider
import navstack.BackStack

internal class EmptyStackContent : StackContent {

    @Composable
    override fun render(
        stack: BackStack,
        modifier: Modifier,
        contentProvider: ContentProvider?,
    ) {
        // The state starts and stays at Visible, so the child is settled from its first frame and
        // never plays an enter animation.
        val simple = remember {
            MutableTransitionState(EnterExitState.Visible)
        }

        AnimatedStackChild(rememberTransition(simple)) {
            Box(modifier) {
                contentProvider?.Content(stack.active)
            }
        }
    }
}
