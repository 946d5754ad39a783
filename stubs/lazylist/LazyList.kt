// Plain stand-ins for foundation's lazy-list item provider and LazyListMeasuredItem (internal there) as the measured-item lookup uses them.
package lazylist

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import effects.ItemAnimator

interface LazyItemProvider {
    fun getKey(index: Int): Any
}

class MeasuredItem(
    @JvmField val index: Int,
    @JvmField val spacing: Int,
    @JvmField val placeables: List<*>,
    @JvmField val visualOffset: Long,
    @JvmField val key: Any,
    @JvmField val animator: ItemAnimator,
    @JvmField val horizontalAlignment: Alignment.Horizontal?,
    @JvmField val verticalAlignment: Alignment.Vertical?,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val reverseLayout: Boolean,
)
