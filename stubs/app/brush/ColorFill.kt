// Stands in for a merged lambda class of Compose graphics under the name the code uses: kind 5 is a solid fill of a packed colour (its brush).
package app.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class ColorFill(@JvmField val color: Long, @JvmField val kind: Int) {
    val brush: Brush get() = SolidColor(Color(color.toULong()))
}
