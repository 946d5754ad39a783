// Stands in for Compose foundation's Orientation under the name the code uses.
package app.bitmap.decode

typealias Orientation = androidx.compose.foundation.gestures.Orientation
