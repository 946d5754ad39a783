// Plain stand-ins under obfuscated names for what T5.C_2 implements and reads in its own package: b0_2 a position mapping
// around a moved range (its bounds in H5.H_2), F_2 RecyclerView's layout params with their decoration insets (b), E_2 a
// RecyclerView layout manager (z padding left, m width, A padding right, t child at, u child count, C a view's
// layout position), O_2 its state (b item count) and t_2 an orientation helper (e a view's decorated start, b its end, j the start
// after padding, k the total space).
package T5

import android.graphics.Rect
import android.view.View

interface b0_2 {
    fun i(i: Int): Int
    fun x(i: Int): Int
}

class F_2(width: Int, height: Int) : android.view.ViewGroup.MarginLayoutParams(width, height) {
    @JvmField val b = Rect()
}

abstract class E_2 {
    @JvmField var m: Int = 0
    abstract fun z(): Int
    abstract fun A(): Int
    abstract fun t(index: Int): View
    abstract fun u(): Int

    companion object {
        @JvmStatic fun C(view: View): Int =
            (view.layoutParams as? androidx.recyclerview.widget.RecyclerView.LayoutParams)?.viewLayoutPosition ?: androidx.recyclerview.widget.RecyclerView.NO_POSITION
    }
}

interface O_2 {
    fun b(): Int
}

interface t_2 {
    fun e(view: View): Int
    fun b(view: View): Int
    fun j(): Int
    fun k(): Int
}

/** WorkDatabase.runInTransaction(callable) under R8's name. */
fun androidx.work.impl.WorkDatabase.n(callable: java.util.concurrent.Callable<*>): Any? = runInTransaction(callable)

/** The result receiver ProxyBillingActivityV2 keeps for an external offer (private there: read by reflection). */
val com.android.billingclient.api.ProxyBillingActivityV2.m0: android.os.ResultReceiver?
    get() = com.android.billingclient.api.ProxyBillingActivityV2::class.java.getDeclaredField("zzf")
        .apply { isAccessible = true }.get(this) as android.os.ResultReceiver?
