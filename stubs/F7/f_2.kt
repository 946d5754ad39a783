// Plain stand-in for telephoto's ZoomableImage (its zoomable-image module is not served) under an obfuscated name (n): draws nothing.
package F7

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object f_2 {
    @Composable
    fun n(
        source: fe.d_2, modifier: Modifier, state: ee.f0_2, alpha: Float, colorFilter: Any?, alignment: Alignment,
        contentScale: ContentScale, gesturesEnabled: Boolean, onClick: Any?, onLongClick: Any?, clipToBounds: Boolean,
        options: ee.c_2, onDoubleClick: Any?,
    ) {}
}
