// Stands in for Compose text's resolveDefaults under the name the text layout cache uses.
package textlayout

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

object LayoutHelpers {
    @JvmStatic fun addDefaultsVerticalTrim(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)
}
