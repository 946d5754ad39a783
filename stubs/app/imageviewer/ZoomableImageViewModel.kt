// Plain stand-ins for the zoomable image viewer's state under the names ActionLambda's kind 3 sizes the image by: the image's
// state and its painter, whose intrinsic size is packed as Compose packs a Size (unspecified: both NaN).
package app.imageviewer

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter

class ZoomableImageViewModel(@JvmField val imageState: State<Any?>)

class ImageState(private val painter: Painter?) {
    fun painter(): SizedPainter? = painter?.let(::SizedPainter)

    class SizedPainter(private val painter: Painter) {
        fun intrinsicSize(): Long {
            val size = painter.intrinsicSize
            if (size == androidx.compose.ui.geometry.Size.Unspecified) return 9205357640488583168L
            return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
