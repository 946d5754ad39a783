// Stands in for Compose UI geometry's Offset and Rect under the names the code uses (Point and Position are Offset).
package geometry

typealias Point = androidx.compose.ui.geometry.Offset

typealias Bounds = androidx.compose.ui.geometry.Rect

typealias Position = androidx.compose.ui.geometry.Offset
