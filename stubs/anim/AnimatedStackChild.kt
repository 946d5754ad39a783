// Stands in for the animated child of Decompose's stack animation (internal there): its content, in the visibility transition given.
package anim

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

@Composable
fun AnimatedStackChild(transition: Transition<EnterExitState>, content: @Composable () -> Unit) {
    content()
}
