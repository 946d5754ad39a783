// Stands in for Compose foundation's TransformScope.transformBy with its defaults, the pan packed (x high).
package transforms

import androidx.compose.ui.geometry.Offset
import gestures.ZoomTarget

fun ZoomTarget.transformBy(zoom: Float = 1f, pan: Long = 0L, rotation: Float = 0f) =
    transformBy(zoom, Offset(Float.fromBits((pan ushr 32).toInt()), Float.fromBits(pan.toInt())), rotation)
