/*
 * Computes one of three payload-based results on each call, with kind choosing which.
 */
package app.modelpicker

import kotlin.jvm.internal.x_2
import app.chat.dispatch.U_2
import app.chat.dispatch.V_2
import app.chat.dispatch.t0_2
import n2.a_2
import androidx.collection.MutableScatterMap

class IndexedInvoker(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Makes an all-null array as long as the Flow array, for example three slots for three
            // flows; no flow is read.
            0 -> return arrayOfNulls<Ib.c_2<*>>((payload as Array<kotlinx.coroutines.flow.Flow<*>>).size)
            1 -> {
                val groups = payload as t0_2
                val acc = MutableScatterMap<Any, Any>(groups.a.size)
                val iterator = groups.a.iterator()
                while (iterator.hasNext()) {
                    val group = iterator.next() as V_2
                    val typeId = group.b
                    val value = group.a
                    // The key is U_2(value, typeId) when typeId is non-null and the value alone
                    // otherwise; each group is added to acc through a_2.a.
                    a_2.a(acc, typeId?.let { U_2(value, it) } ?: value, group)
                }
                return a_2(acc)
            }

            else -> {
                // Any other kind returns the payload's x field.
                return (payload as x_2).x
            }
        }
    }
}
