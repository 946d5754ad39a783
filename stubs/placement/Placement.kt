// Stands in for Compose UI's LayoutCoordinates, Placeable and Placeable.PlacementScope (the placement stand-in of app.layout) under the names the code uses, and a node's bounds in its window (LayoutBounds).
package placement

import androidx.compose.ui.layout.boundsInWindow

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates

typealias Placeable = androidx.compose.ui.layout.Placeable

typealias PlacementScope = app.layout.LayoutDraw

typealias LayoutDraw = app.layout.LayoutDraw

typealias LayoutInfo = androidx.compose.ui.layout.Placeable

typealias PlaceableResult = androidx.compose.ui.layout.LayoutCoordinates

/** A node's bounds in its window. */
object LayoutBounds {
    @JvmStatic fun bounds(coordinates: androidx.compose.ui.layout.LayoutCoordinates) = coordinates.boundsInWindow()
}
