/*
 * Runs one of three calls on the reference's bound receiver, chosen by kind.
 */
package M

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound references without arguments; [kind] picks the call. */
class p_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            // Only kind 7 returns its call's result; kinds 17 and 18, and any unknown kind, return
            // Unit.
            7 -> return (receiver as W1.e).d0()
            17 -> (receiver as g0.n).onDismissRequest()
            18 -> (receiver as g0.n).onSaveClick()
        }
        return Unit
    }
}
