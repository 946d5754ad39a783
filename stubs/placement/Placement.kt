// Stands in for Compose UI's LayoutCoordinates, Placeable and Placeable.PlacementScope (the placement stand-in of app.layout) under the names the code uses.
package placement

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates

typealias Placeable = androidx.compose.ui.layout.Placeable

typealias PlacementScope = app.layout.LayoutDraw
