// Stands in for Compose geometry's Rect under an obfuscated name (its size, packed, is read as e: see zoom/Members_.kt).
package D2

typealias c_2 = androidx.compose.ui.geometry.Rect
