// Stands in for Compose UI's MeasureScope (MeasureScope2, isLookingAhead) and Placeable (LayoutInfo) under readable names.
package app.layout

class MeasureScope2(private val real: androidx.compose.ui.layout.MeasureScope) {
    fun isLookingAhead(): Boolean = real.isLookingAhead
}

typealias LayoutInfo = androidx.compose.ui.layout.Placeable
