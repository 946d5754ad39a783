// Stands in for Compose UI unit's IntOffset under the name the code uses.
package units

typealias IntPoint = androidx.compose.ui.unit.IntOffset
