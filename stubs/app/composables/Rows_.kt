// Stands in for foundation-layout's Arrangement.Start and rowMeasurePolicy (F1.F0 hands it on) under the names the code uses.
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
}

object RowLayouts {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?, changed: Int): MeasurePolicy =
        F1.F0.a(arrangement, alignment, composer, changed)
}
