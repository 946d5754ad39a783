// Stands in for Compose UI graphics' Brush, Path and GraphicsLayerScope as ActionInvoker's draw lambdas use them.
package app.ui.actions2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape

typealias FillBrush = androidx.compose.ui.graphics.Brush

/** A path; translate takes the packed Offset. */
class OutlinePath(val real: Path) {
    fun translate(packedOffset: Long) = real.translate(
        Offset(java.lang.Float.intBitsToFloat((packedOffset shr 32).toInt()), java.lang.Float.intBitsToFloat(packedOffset.toInt())))
}

/** The graphics layer scope; the property setters as the code calls them. */
class GraphicsLayerScope(private val real: androidx.compose.ui.graphics.GraphicsLayerScope) {
    fun setShape(shape: Shape) { real.shape = shape }
    fun setClip(clip: Boolean) { real.clip = clip }
}
