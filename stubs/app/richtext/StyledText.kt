// Stands in for material3's Text of a string in a given style (colour 0 keeps the style's) under the name the code uses.
package app.richtext

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import composeutil.composeIn

object StyledText {
    @JvmStatic fun render(text: String?, modifier: Modifier, style: TextStyle, color: Long, composer: Any?, changed: Int) =
        composeIn(composer) { Text(text.orEmpty(), modifier, color = if (color == 0L) Color.Unspecified else Color(color.toULong()), style = style) }
}
