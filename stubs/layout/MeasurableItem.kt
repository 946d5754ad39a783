// Stands in for Compose UI's Measurable as the table's measurer calls it (packed constraints in, the measured cell out).
package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class MeasurableItem(val measurable: Measurable) {
    fun measure(constraints: Long): measured.LayoutInfo = measured.LayoutInfo(measurable.measure(Constraints(constraints)))
}
