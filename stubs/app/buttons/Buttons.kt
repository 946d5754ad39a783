// Stands in for material3's TextButton with a text label in a palette's colours, under the name the code uses.
package app.buttons

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.palette.ButtonPalette
import composeutil.composeIn

object Buttons {
    /** textButton(label, modifier, palette, style, onClick); default mask bit 1 the modifier, bit 4 the click. */
    @JvmStatic
    fun textButton(label: String, modifier: Modifier?, palette: ButtonPalette, style: TextStyle, onClick: (() -> Unit)?, composer: Any?, changed: Int, mask: Int) =
        composeIn(composer) {
            val colors = ButtonDefaults.textButtonColors(containerColor = Color(palette.container.toULong()), contentColor = Color(palette.content.toULong()))
            TextButton(onClick = { if (mask and 16 == 0) onClick?.invoke() }, modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier, colors = colors) {
                Text(label, style = style)
            }
        }
}
