// Stands in for AndroidX core's view sequences under obfuscated names: W_2 the source of a view and all its descendants
// (allViews, read by od.m_2), X_2.x a view parent's parent (the step of ancestors).
package U3

import android.view.View
import android.view.ViewParent
import kotlin.coroutines.Continuation

class W_2(@JvmField val view: View, @Suppress("unused") completion: Continuation<*>?)

object X_2 {
    @JvmField val x: (Any) -> Any? = { (it as ViewParent).parent }
}
