// Stands in for foundation's transform gesture events under the names the transform detector sends: started, a change (zoom, pan, rotation
// about a centroid), cancelled.
package gestureevents

import androidx.compose.ui.geometry.Offset

object GestureStart

class GestureTransform(@JvmField val zoom: Float, val pan: Offset, @JvmField val rotation: Float, val centroid: Offset)

class GestureCancel(val velocity: Offset)
