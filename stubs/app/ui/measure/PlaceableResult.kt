// Stands in for Compose UI's LayoutCoordinates under the name a text field's positioned callback gives it.
package app.ui.measure

typealias PlaceableResult = androidx.compose.ui.layout.LayoutCoordinates
