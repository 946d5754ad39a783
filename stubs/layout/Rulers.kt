// Stands in for Compose UI's placement under readable names (MeasureScope the PlacementScope, LayoutInfo the Placeable)
// and, plainly, for its window-insets rulers (internal there): the snapshot of registered insets, the slots and their
// states, the bounds keys; a measure reporter.
package layout

import androidx.compose.runtime.State

typealias MeasureScope = androidx.compose.ui.layout.Placeable.PlacementScope
typealias LayoutInfo = androidx.compose.ui.layout.Placeable

class LayoutSnapshot(@JvmField val registry: Registry) {
    class Registry {
        @JvmField val entries = ArrayList<Any?>()
        @JvmField val boundsStates = ArrayList<Any?>()
        @JvmField val boundsKeys = ArrayList<Any?>()
    }
}

class LayoutSlot(@JvmField val startKey: Any?, @JvmField val endKey: Any?)

class LayoutSlotState(
    @JvmField val startPosition: Any?,
    @JvmField val endPosition: Any?,
    @JvmField val expanded: State<Any?>,
    @JvmField val innerStartKey: Any?,
    @JvmField val innerStartPosition: Any?,
    @JvmField val innerEndKey: Any?,
    @JvmField val innerEndPosition: Any?,
)

class SlotOwner {
    @JvmField val slotStates = HashMap<Any?, Any?>()
}

class SlotBounds(private val left: Any?, private val top: Any?, private val right: Any?, private val bottom: Any?) {
    fun left(): Any? = left
    fun top(): Any? = top
    fun right(): Any? = right
    fun bottom(): Any? = bottom
}

/** Plain: reports each measured input together with its state. */
class MeasureReporter(@JvmField val state: Any?, private val onUpdate: (Any?, input.MeasureReporterInput) -> Unit) {
    fun update(state: Any?, input: input.MeasureReporterInput) = onUpdate(state, input)
}
