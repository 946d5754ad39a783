// Stands in for a lazily resolved value and a node's layout coordinates (Compose UI's localToRoot on a packed offset) under the names the code uses.
package ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class LazyHolder(@JvmField val delegate: Resolver) {
    fun interface Resolver {
        fun resolve(): Any?
    }
}

class PositionedNode(@JvmField val coordinates: State<NodeCoordinates?>)

class NodeCoordinates(private val layout: LayoutCoordinates) {
    fun toRoot(local: Long): Long = layout.localToRoot(Offset(local)).packedValue
}
