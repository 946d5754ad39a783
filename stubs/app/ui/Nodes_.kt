// Plain stand-ins for a node's draw scope (its canvas size and layout direction; ActionDispatcher kind 19), an offset mapping (kind 12: identity) and a node's read of a composition local (kind 20: the value the node holds for it, else the local's default); not identified beyond their shape.
package app.ui

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.modifier.LocalConsumerNode

class NodeDrawScope(val canvasScope: Canvas, val layoutDirection: LayoutDirection, density: Density) : Density by density {
    fun interface Canvas {
        fun size(): Size
    }
}

class OffsetMapping(private val kind: Int, private val reversed: Boolean) {
    fun map(range: Long): Long = range
}

fun currentValueOf(node: Any?, local: CompositionLocal<*>): Any? = when (node) {
    is LocalConsumerNode -> node.values[local]
    else -> (node as app.input.InputNode).let { null }
}
