// Stands in for a row of material3's Icon and Text (an icon before its label) under the name the code uses.
package app.labels

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import composeutil.composeIn

object IconLabel {
    /** show(glyph, text, modifier, tint, emphasis); default mask bit 2 the modifier, 3 the tint, 4 emphasis. */
    @JvmStatic
    fun show(glyph: ImageVector, text: String?, modifier: Modifier?, tint: Long, emphasis: Boolean, composer: Any?, changed: Int, mask: Int) =
        composeIn(composer) {
            Row(if (mask and 4 != 0 || modifier == null) Modifier else modifier, verticalAlignment = Alignment.CenterVertically) {
                Icon(glyph, null, tint = if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
                Spacer(Modifier.width(6.dp))
                Text(text.orEmpty(), fontWeight = if (mask and 16 == 0 && emphasis) FontWeight.Bold else null)
            }
        }
}
