package media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.chat.dispatch.Composers
import coil3.compose.AsyncImage
import content.ImageSource

/** An image loaded from its source, as compiled-form code draws it. */
object MediaImages {
    /** [source]'s image in [modifier], scaled by [contentScale]; [alpha] 0 (not given) draws it opaque. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun MediaImage(
        source: ImageSource, contentDescription: String?, modifier: Modifier, placeholder: Any?, contentScale: ContentScale,
        alpha: Float, colorFilter: ColorFilter?, composer: Any?, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AsyncImage(source.url, contentDescription, modifier, contentScale = contentScale, alpha = if (alpha == 0f) 1f else alpha, colorFilter = colorFilter)
        }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
