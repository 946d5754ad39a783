// Stands in for Decompose's stack animation internals under the names the bundled copy (backstack) gives them: StackEntry a created child, childrenMapOf the animated children by key (in drawing order), InputBlocker the overlay that consumes input while children animate.
package navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import backstack.ActionStub

typealias StackEntry = com.arkivanov.decompose.Child.Created<*, *>

fun childrenMapOf(vararg children: ActionStub): LinkedHashMap<Any, ActionStub> =
    children.associateByTo(LinkedHashMap()) { it.entry.key }

@Composable
fun InputBlocker(modifier: Modifier) {
    Box(
        modifier.pointerInput(Unit) {
            awaitPointerEventScope {
                while (true) awaitPointerEvent().changes.forEach { it.consume() }
            }
        },
    )
}
