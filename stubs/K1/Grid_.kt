// Plain stand-ins for the staggered grid's internals that ComposeUtils.lazyItems builds on (internal in foundation) under obfuscated
// names: the lanes' slots (u_2), the measure policy (n: lays out no items), the semantic and beyond-bounds states (t_2, a_2) and
// the grid's restart block (h_2).
package K1

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import app.chat.dispatch.RuntimeAccess
import app.ui.util.ComposeUtils

interface u_2

@Suppress("UNUSED_PARAMETER")
fun n(
    state: y_2, orientation: Any?, slots: u_2?, itemProvider: Any?, contentPadding: Any?, reverseLayout: Boolean,
    mainAxisSpacing: Float, crossAxisSpacing: Float, coroutineScope: Any?, graphicsContext: Any?,
): LazyLayoutMeasurePolicy = LazyLayoutMeasurePolicy { constraints -> layout(constraints.minWidth, constraints.minHeight) {} }

class t_2(@JvmField val state: y_2)

class a_2(@JvmField val state: y_2)

class h_2(
    @JvmField val state: y_2, @JvmField val orientation: androidx.compose.foundation.gestures.Orientation, @JvmField val slots: u_2?, @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val contentPadding: androidx.compose.foundation.layout.PaddingValues?, @JvmField val reverseLayout: Boolean,
    @JvmField val flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, @JvmField val userScrollEnabled: Boolean, @JvmField val overscrollEffect: x1.t_2?,
    @JvmField val mainAxisSpacing: Float, @JvmField val crossAxisSpacing: Float, @JvmField val content: ((Any?) -> Any?)?,
    @JvmField val changed: Int, @JvmField val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed2: Any?): Any? {
        ComposeUtils.lazyItems(
            state, orientation, slots, modifier, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, overscrollEffect,
            mainAxisSpacing, crossAxisSpacing, content, composer as l2.o_2, RuntimeAccess.updateChangedFlags(changed or 1),
            RuntimeAccess.updateChangedFlags(changed1),
        )
        return Unit
    }
}
