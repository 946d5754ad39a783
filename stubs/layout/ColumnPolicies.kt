// Stands in for foundation-layout's Arrangement.Top and the Column's measure policy under the readable names the code uses.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

object ColumnPolicies {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) as remembered by Column. */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int): MeasurePolicy =
        F1.E_2.a(arrangement, alignment, composer, changed)
}
