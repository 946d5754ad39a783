/*
 * Calls a bound reference: kinds 1 and 2 start the receiver's upgrade flow, and any other kind
 * calls the receiver itself.
 */
package app.reference

import app.conversation2.OAuthDataTokenAdapter
import kotlin.jvm.internal.FunctionReference

/** A bound one-argument member reference; [kind] says which member it calls. */
class FlowUpgradeRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Both kinds cast the argument to String, so any other argument fails the cast.
        1, 2 -> (boundReceiver as OAuthDataTokenAdapter).startUpgradeFlow(p1 as String)
        else -> (boundReceiver as (Any?) -> Any?)(p1)
    }
}
