// Stands in for the runtime's RememberManager (internal in Kotlin) with the members the slot-table walks use: f.b deactivating, e forgetting.
package t2

import app.chat.dispatch.N0_2
import app.chat.dispatch.RuntimeAccess
import androidx.compose.runtime.ComposeNodeLifecycleCallback

class j_2(private val real: Any) {
    @JvmField val f = Deactivating(real)

    /** forgetting(holder). */
    fun e(holder: N0_2) = RuntimeAccess.forgetting(real, holder.real)

    /** Where deactivated nodes go: b(callback) is deactivating(callback). */
    class Deactivating internal constructor(private val manager: Any) {
        fun b(callback: ComposeNodeLifecycleCallback) = RuntimeAccess.deactivating(manager, callback)
    }
}
