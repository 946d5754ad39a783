/*
 * Shows a rounded, clickable chip with search-source icons followed by a one-line label. show
 * picks the modifier, wraps the click in a Unit lambda and turns the icon size into dp, then runs
 * SourceChipContent through the composer in o_2. SourceChipContent lays the icons and label in a
 * row spaced 6 dp apart, on the theme's secondary surface.
 */
package chips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.dispatch.o_2
import coil3.compose.AsyncImage
import theme.AppTheme

/** A rounded chip for search sources: their icons side by side, then the label. */
object SourceChip {
    /**
     * The chip as compiled-form callers show it; default bit 3 leaves the modifier to its default.
     * [iconSize] is in dp.
     */
    @JvmStatic
    fun show(
        label: String, icons: List<*>, onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, labelStyle: TextStyle, iconSize: Float,
        composer: o_2, changed: Int, defaults: Int,
    ) {
        // Bit 3 of defaults (value 8) or a null modifier gives the plain Modifier. For example,
        // defaults 8 ignores a passed modifier, while defaults 0 with a modifier keeps it.
        val chipModifier = if (defaults and 8 != 0 || modifier == null) Modifier else modifier
        // The click's result is dropped. An iconSize of 20f becomes 20.dp for each icon's width
        // and height.
        val body: @Composable () -> Unit = { SourceChipContent(label, icons, { onClick() }, chipModifier, labelStyle, iconSize.dp) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer.real, 0)
    }
}

@Composable
private fun SourceChipContent(label: String, icons: List<*>, onClick: () -> Unit, modifier: Modifier, labelStyle: TextStyle, iconSize: Dp) {
    // Order matters here. Clipping before the background keeps the fill rounded, and clickable
    // before padding lets the padded area take taps too.
    Row(
        modifier
            .clip(CircleShape)
            .background(AppTheme.colors.surfaceSecondary)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (icon in icons) {
            // Each item becomes AsyncImage's model with no content description. An empty list
            // leaves only the label.
            AsyncImage(icon, null, Modifier.size(iconSize).clip(CircleShape))
        }
        // Limiting the text to one line keeps the chip one line tall for long labels.
        Text(label, style = labelStyle, maxLines = 1)
    }
}
