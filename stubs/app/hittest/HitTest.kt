// Plain stand-in for Compose UI's drag-and-drop hit test under a readable name: whether a node's bounds hold a position (packed, x high).
package app.hittest

import androidx.compose.ui.geometry.Offset

object HitTest {
    @JvmStatic fun contains(node: app.render.TraversalNode, position: Long): Boolean =
        node.bounds?.contains(Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt()))) == true
}
