// Stands in for foundation's text layout cache key under the name the text layout uses: the direction, style, density and font resolver a
// layout was made for; last is the one made most recently.
package textcache

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TextLayoutCache(
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val style: TextStyle,
    @JvmField val density: Density,
    @JvmField val fontFamilyResolver: FontFamily.Resolver,
) {
    companion object {
        @JvmStatic var last: TextLayoutCache? = null
    }
}
