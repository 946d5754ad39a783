// Stands in for material3's ripple(bounded, radius, color) under an obfuscated name (b; mask bits 1, 2, 4 take the defaults: bounded, an unspecified radius and colour).
package app.ui.inputs

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object T3_2 {
    @JvmStatic fun b(radius: Float, mask: Int, bounded: Boolean): IndicationNodeFactory =
        ripple(if (mask and 1 != 0) true else bounded, if (mask and 2 != 0) Dp.Unspecified else Dp(radius), Color.Unspecified)
}
