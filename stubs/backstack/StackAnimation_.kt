// Stands in for Decompose's stack animation internals under the names the bundled copy (backstack) gives them (StackContent, what draws a stack, is in StackContent.kt): a stack's entries (its children) and backEntries (those behind the active one), ActionStub an animated child (its entry, direction, transition state and animator), ChildAnimation the animator; PredictiveBackCallback plain (predictive back gestures are not driven here: Robolectric sends none).
package backstack

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.TransitionState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.animation.Direction
import com.arkivanov.essenty.backhandler.BackCallback
import content.ContentProvider
import kotlinx.coroutines.CoroutineScope
import navigation.StackEntry
import navstack.BackStack

val BackStack.entries: List<StackEntry>
    get() = items

val BackStack.backEntries: List<StackEntry>
    get() = backStack

typealias ChildAnimation = com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator

class ActionStub(
    val entry: StackEntry,
    val direction: Direction,
    val transitionState: TransitionState<EnterExitState>,
    val animation: ChildAnimation?,
)

class PredictiveBackCallback(
    content: Any,
    stack: BackStack,
    scope: CoroutineScope,
    state: PredictiveBackState,
    onActivesChange: (Map<Any, ActionStub>) -> Unit,
) : BackCallback() {
    override fun onBack() = Unit
}
