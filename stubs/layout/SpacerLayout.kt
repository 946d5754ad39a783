// Stands in for foundation-layout's Spacer under a readable name.
package layout

import androidx.compose.ui.Modifier

object SpacerLayout {
    @JvmStatic fun spacer(composer: Any?, modifier: Modifier) = layoutkit.LayoutPrimitives.spacer(composer, modifier)
}
