// Stands in for Compose foundation's TransformScope (ZoomTarget) and, plainly, for telephoto's quick-zoom pieces (internal
// there) under readable names: a transform event of a zoom factor at a position, its consumer, and the adapter a zoomable
// image hands its zoom state.
package gestures

import androidx.compose.ui.geometry.Offset
import me.saket.telephoto.zoomable.ZoomableState

typealias ZoomTarget = androidx.compose.foundation.gestures.TransformScope

class TransformEvent(@JvmField val zoomChange: Float, val centroid: Offset)

typealias TransformCallback = (TransformEvent) -> Unit

class RealZoomState(@JvmField val state: ZoomableState)
