// Stands in for Compose's Color.toArgb under the name the code uses.
package colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConversions {
    @JvmStatic fun toArgb(color: Color): Int = color.toArgb()
}
