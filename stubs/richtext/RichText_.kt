// Plain stand-ins for a rich-text scope and the chart content drawn in it (ComposableContent's kinds 3, 5 and 6), not identified
// beyond their shape: the chart content draws its text.
package richtext

import androidx.compose.material3.Text
import composeutil.composeIn

interface GraphicsLayerScope

object ChartContent {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun content(
        scope: GraphicsLayerScope, text: String?, a: Any?, b: Any?, c: Int, flag: Boolean, d: Int, composer: Any?, changed: Int,
    ) = composeIn(composer) { if (text != null) Text(text) }
}
