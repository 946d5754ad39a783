// Plain stand-in for Compose foundation's default indication node (private there) under the name the code uses: over its content it draws a shade while pressed, a lighter one while hovered or focused.
package app.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class IndicationNode : Modifier.Node(), DrawModifierNode {
    @JvmField var pressed = false
    @JvmField var hovered = false
    @JvmField var focused = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (pressed) drawRect(Color.Black.copy(alpha = 0.3f)) else if (hovered || focused) drawRect(Color.Black.copy(alpha = 0.1f))
    }
}
