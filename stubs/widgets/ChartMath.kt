// Stands in for Compose UI's Constraints(...) with its defaults mask, as the table's measurer calls it: the
// given maximum width, the minimum width where the mask's bit 0 is clear, the heights unbounded; packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package widgets

import androidx.compose.ui.unit.Constraints

object ChartMath {
    @JvmStatic
    fun interpolate(maxWidth: Int, minWidth: Int, mask: Int): Long =
        Constraints(minWidth = if (mask and 1 != 0) 0 else minWidth, maxWidth = maxWidth).value
}
