// Plain stand-ins for Compose modifier nodes that a merged lambda (DispatchLambda kinds 23, 24) clears a cached shape outline of before laying out and drawing again (not identified beyond their shape).
package draw

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode

interface ShapeNode : LayoutModifierNode, DrawModifierNode {
    var cache: Any?
}

interface ClipNode : LayoutModifierNode, DrawModifierNode {
    var cache: Any?
}
