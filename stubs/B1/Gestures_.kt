// Stands in for Compose foundation gesture types under obfuscated names (f0_2 FlingBehavior, C0_2 Orientation).
package B1

typealias f0_2 = androidx.compose.foundation.gestures.FlingBehavior
typealias C0_2 = androidx.compose.foundation.gestures.Orientation
