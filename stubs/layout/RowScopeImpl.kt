// Stands in for foundation-layout's RowScopeInstance under a readable name: weight(modifier, fill) is RowScope.weight(1f, fill).
package layout

import androidx.compose.ui.Modifier

object RowScopeImpl {
    fun weight(modifier: Modifier, fill: Boolean): Modifier = modifier.then(F1.LayoutWeightElement(fill, 1f))
}
