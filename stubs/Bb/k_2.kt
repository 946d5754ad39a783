// Stands in for a merged class of bound function references with two arguments under an obfuscated name: kind 8 the camera
// controller's bindToCamera(lifecycleOwner) (suspending: its continuation is the second argument), kind 9 its onTapToFocus(tap, surface point), both packed.
package Bb

import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

class k_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val controller = receiver as app.camera.bind.u_2
        return when (kind) {
            8 -> (controller::bindToCamera as (LifecycleOwner, Continuation<Unit>) -> Any?).invoke(p1 as LifecycleOwner, p2 as Continuation<Unit>)
            else -> controller.onTapToFocus(Offset(p1 as Long), Offset(p2 as Long))
        }
    }
}
