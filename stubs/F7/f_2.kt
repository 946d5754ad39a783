// Stands in for telephoto's ZoomableImage (its zoomable-image module is served only on another zoomable artifact, see ee) under an obfuscated name (n): the image of
// the source's latest request, drawn by the source's latest image loader (Coil's AsyncImage) with the served zoomable module's
// zoomable modifier, whose state the image state keeps (a, and its viewer state's transformation); b tells that the image shows. l0 is Compose's Size.roundToIntSize
// on packed values (R8 merged into the same class).
package F7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.roundToIntSize
import coil3.ImageLoader
import coil3.compose.AsyncImage
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable

object f_2 {
    @JvmStatic fun l0(size: Long): Long = Size(size).roundToIntSize().packedValue

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun n(
        source: fe.d_2, modifier: Modifier, state: ee.f0_2, alpha: Float, colorFilter: Any?, alignment: Alignment,
        contentScale: ContentScale, gesturesEnabled: Boolean, onClick: Any?, onLongClick: Any?, clipToBounds: Boolean,
        options: ee.c_2, onDoubleClick: Any?,
    ) {
        val request by source.requests.collectAsState(null)
        val loader by source.loaders.collectAsState(null)
        val zoomable = rememberZoomableState()
        state.a = zoomable
        state.state.zoomable = zoomable
        val imageLoader = loader as? ImageLoader ?: return
        AsyncImage(
            request, null, imageLoader,
            modifier.zoomable(zoomable, gesturesEnabled, onClick as ((Offset) -> Unit)?, onLongClick as ((Offset) -> Unit)?, clipToBounds),
            alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter as ColorFilter?,
            onSuccess = { state.b.value = true },
        )
    }
}
