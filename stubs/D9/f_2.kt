// Stands in for Compose graphics' Brush.horizontalGradient(colors, startX, endX) under an obfuscated name (k; mask bit 8 takes the default tile mode).
package D9

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object f_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun k(colors: List<Color>?, startX: Float, endX: Float, mask: Int): Brush = Brush.horizontalGradient(colors.orEmpty(), startX, endX)
}
