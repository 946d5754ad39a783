// Stands in for Compose UI geometry's Offset and Rect under the names the code uses.
package geometry

typealias Point = androidx.compose.ui.geometry.Offset

typealias Bounds = androidx.compose.ui.geometry.Rect
