// Plain stand-ins for foundation's context menu gesture node (internal there) under the names FunctionReferenceDispatcher's kind 12
// uses: the node with its scope and ancestors, the request to show the menu at a packed offset, the job that shows it.
package app.ui.contextmenu

import app.ui.contextmenu.provider.MenuProvider
import kotlinx.coroutines.CoroutineScope

class ContextMenuNode(private val scope: CoroutineScope, @JvmField val ancestors: Map<Any, Any>) {
    fun coroutineScope(): CoroutineScope = scope
}

class ShowMenuAction(@JvmField val node: ContextMenuNode, @JvmField val offset: Long)

@Suppress("UNUSED_PARAMETER")
fun ShowMenuJob(node: ContextMenuNode, provider: MenuProvider, action: ShowMenuAction, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { provider.showMenu(action) }
