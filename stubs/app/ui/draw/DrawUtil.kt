// Stands in for Compose UI's invalidateDraw(DrawModifierNode) under the name the code uses.
package app.ui.draw

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

object DrawUtil {
    @JvmStatic fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()
}
