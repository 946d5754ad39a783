// Plain stand-in for telephoto's ZoomableImage (its zoomable-image module is not served) under an obfuscated name (n): draws nothing;
// l0 is Compose's Size.roundToIntSize on packed values (R8 merged into the same class).
package F7

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.roundToIntSize

object f_2 {
    @JvmStatic fun l0(size: Long): Long = Size(size).roundToIntSize().packedValue

    @Composable
    fun n(
        source: fe.d_2, modifier: Modifier, state: ee.f0_2, alpha: Float, colorFilter: Any?, alignment: Alignment,
        contentScale: ContentScale, gesturesEnabled: Boolean, onClick: Any?, onLongClick: Any?, clipToBounds: Boolean,
        options: ee.c_2, onDoubleClick: Any?,
    ) {}
}
