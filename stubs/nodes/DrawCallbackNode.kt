// Stands in for a modifier node that draws through a callback given the node's Context (DispatchFunction1 kind 18); not identified beyond its shape.
package nodes

import android.content.Context
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import canvas.CanvasScope

interface DrawCallbackNode : CompositionLocalConsumerModifierNode {
    val onDraw: (CanvasScope, Context) -> Unit
}
