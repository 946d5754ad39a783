// Stands in for Compose foundation's measured lazy item (LazyGridMeasuredItem: its placeables, their offsets and layout flags) as the placement lambda of DispatchFunction1 (kind 15) reads it; internal there.
package lazygrid

import placement.Placeable

interface LazyItem {
    val mainAxisLayoutSize: Int
    val placeables: List<Placeable>
    val placeableOffsets: IntArray
    val reverseLayout: Boolean
    val isVertical: Boolean
    val visualOffset: Long
}
