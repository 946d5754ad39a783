/*
 * Two-argument function whose kind chooses between two actions: building the root component from
 * ConversationRootArgs and a ComponentContext, with dismiss callbacks bound to owner, and reacting
 * to a pages change by launching ConversationUpdater in owner's coroutine scope.
 */
package app.conversation2

import app.dismiss.DismissCallbacks
import app.dispatch.CoroutineLauncher
import com.arkivanov.decompose.router.pages.Pages
import app.markdown.adapters.DismissAction
import app.owner.OwnerCallback
import app.root.ConversationRootArgs
import app.ui.common.ComponentContext

class ConversationHandler(val owner: OAuthDataTokenAdapter, val kind: Int) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any = when (kind) {
        0 -> {
            val args = p1 as ConversationRootArgs
            val componentContext = p2 as ComponentContext
            val dismissCallbacks = DismissCallbacks(DismissAction(owner.onDismiss), OwnerCallback(11, owner))
            owner.rootFactory.create(componentContext, args, dismissCallbacks)
        }
        else -> {
            val new = p1 as Pages<*>
            val old = p2 as Pages<*>
            // The updater receives the old pages before the new ones, the reverse of this call's
            // argument order.
            CoroutineLauncher.launch(owner.coroutineScope, block = ConversationUpdater(owner, old, new, null))
            Unit
        }
    }
}
