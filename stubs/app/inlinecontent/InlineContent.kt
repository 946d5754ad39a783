// Plain stand-in for foundation's inline text content and its node's measure policy (internal there) under the names the code uses:
// the content draws an item with its alternate text; the policy measures the children in the node's constraints and places them at its origin.
package app.inlinecontent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.content.ContentItem

class InlineContent(@JvmField val content: (ContentItem, String, Composer, Int) -> Unit)

@Suppress("UNUSED_PARAMETER")
class InlineContentMeasurePolicy(kind: Int, state: MutableState<Any?>, placeholders: MutableState<Any?>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        return layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}
