// Stands in for Compose UI's LayoutCoordinates (a laid-out node's position), kept in a state and read back non-null.
package layout

typealias PlaceableResult = androidx.compose.ui.layout.LayoutCoordinates
