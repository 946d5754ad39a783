// Stands in for Compose geometry's Offset under a readable name.
package points

typealias TouchPoint = androidx.compose.ui.geometry.Offset
