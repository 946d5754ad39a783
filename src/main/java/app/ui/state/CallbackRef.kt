/*
 * Calls a no-argument member, chosen by kind, on the receiver the reference was bound to.
 */
package app.ui.state

import app.chatflow.ChatFlow
import app.flow.FlowController
import kotlin.jvm.internal.FunctionReference

/** A bound member reference taking nothing; [kind] says which member it calls. */
class CallbackRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Kinds 8 and 10 call onBack, and any other kind calls the receiver as a function. A receiver
     * of another type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        8 -> (boundReceiver as FlowController).onBack()
        10 -> (boundReceiver as ChatFlow).onBack()
        else -> (boundReceiver as () -> Any?)()
    }
}
