// Stands in for foundation-layout's scopes and scope modifiers under obfuscated names (G_2 ColumnScope, I0_2 RowScope,
// C_2 / D_2 BoxWithConstraintsScope; LayoutWeightElement = RowScope.weight, HorizontalAlignElement = ColumnScope.align).
package F1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias G_2 = androidx.compose.foundation.layout.ColumnScope
typealias I0_2 = androidx.compose.foundation.layout.RowScope
typealias C_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
typealias D_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope

/** The element RowScope.weight(weight, fill) makes; R8 put fill first. */
fun LayoutWeightElement(fill: Boolean, weight: Float): Modifier = LayoutAccess.weight(weight, fill)

/** The element ColumnScope.align(alignment) makes. */
fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier = LayoutAccess.align(alignment)

/** foundation-layout's ColumnScopeInstance (H_2.a). */
object H_2 {
    @JvmField val a: G_2 = LayoutAccess.column()
}

/** foundation-layout's RowScopeInstance (J0_2.a); a(modifier, fill) is its weight 1 (R8 kept only fill). */
object J0_2 {
    @JvmField val a = RowWeights()

    class RowWeights {
        fun a(modifier: Modifier, fill: Boolean): Modifier = modifier.then(LayoutAccess.weight(1f, fill))
    }
}
