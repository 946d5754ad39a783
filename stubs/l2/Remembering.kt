// Stands in for the runtime's ComposeNodeLifecycleCallback, ReusableRememberObserver and ComposerKt.removeData under their l2 names.
package l2

import androidx.compose.runtime.RememberObserver
import app.chat.dispatch.RuntimeAccess
import app.chat.dispatch.W0_2

typealias j_2 = androidx.compose.runtime.ComposeNodeLifecycleCallback

/** A remembered value kept when its group is deactivated for reuse (1.11 marks its holder instead, so only stand-ins are one). */
interface q_2 : RememberObserver

object v_2 {
    /** removeData: clears the slot at [index] of [writer], which held [data]. */
    @JvmStatic
    fun g(writer: W0_2, index: Int, data: Any?) {
        RuntimeAccess.clear(writer.real, index)
    }
}
