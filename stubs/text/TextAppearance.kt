// Stands in for Compose text's TextStyle.copy(brush, ...) with its default mask: the arguments it masks keep the style's own.
package text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle

object TextAppearance {
    @JvmStatic fun copy(style: TextStyle, brush: Brush?, alpha: Float?, fontSize: Any?, p4: Int, mask: Int): TextStyle =
        style.copy(brush = brush, alpha = if (mask and 2 != 0 || alpha == null) style.alpha else alpha)
}
