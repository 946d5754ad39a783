// Stands in for foundation-layout's columnMeasurePolicy under a readable name.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int): MeasurePolicy =
        F1.E_2.a(arrangement, alignment, composer, changed)
}
