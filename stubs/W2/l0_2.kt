// Stands in for Compose UI's LayoutCoordinates under an obfuscated name.
package W2

typealias l0_2 = androidx.compose.ui.layout.LayoutCoordinates
