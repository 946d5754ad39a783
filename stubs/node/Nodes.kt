// Plain stand-ins for Compose UI node internals under readable names: the ruler scope of a node (CanvasScope: the values it
// provides, its coordinator and the origin and size it last recorded), a weak list entry, a layout node's modifier owner; Measured is a ContentDrawScope.
package node

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import java.lang.ref.WeakReference

typealias WeakEntry = WeakReference<Any?>

class CanvasScope(@JvmField val coordinator: Coordinator) {
    @JvmField var updated = false
    @JvmField var origin = 9223372034707292159L
    @JvmField var size = 0L
    @JvmField val provided = HashMap<Any?, Int>()

    fun provide(key: Any?, value: Int) {
        provided[key] = value
    }

    class Coordinator(private val coordinates: Coordinates, private val node: Node) {
        fun layoutCoordinates(): Coordinates = coordinates
        fun node(): Node = node
    }

    /** The node's layout coordinates; offsets and sizes packed as two 32-bit halves (x/width high). */
    class Coordinates(private val real: LayoutCoordinates) {
        fun toWindow(offset: Long): Long {
            val window = real.localToWindow(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))
            return (window.x.toRawBits().toLong() shl 32) or (window.y.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        fun size(): Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xFFFFFFFFL)
    }

    class Node(@JvmField val measurePass: Runnable)
}

/** A content draw scope (Measured, read through its stand-in members in app.ui.actions2). */
typealias Measured = androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Plain: a layout node taking the modifier its owner sets. */
class NodeOwner {
    private var modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier

    fun setModifier(modifier: androidx.compose.ui.Modifier) {
        this.modifier = modifier
    }
}
