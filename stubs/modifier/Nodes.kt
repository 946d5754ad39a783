// Stands in for Compose UI's modifier-node functions (currentValueOf; relayout, remeasure and invalidate: invalidatePlacement, invalidateMeasurement, invalidateDraw) under the name the code uses.
package modifier

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidatePlacement

object Nodes {
    @JvmStatic
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    @JvmStatic fun relayout(node: LayoutModifierNode) = node.invalidatePlacement()

    @JvmStatic fun remeasure(node: LayoutModifierNode) = node.invalidateMeasurement()

    @JvmStatic fun invalidate(node: DrawModifierNode) = node.invalidateDraw()
}
