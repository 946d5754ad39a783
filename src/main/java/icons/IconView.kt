/*
 * Draws an icon source as a tinted Material3 icon.
 */
package icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import imaging.IconSource

/** Draws an icon from its source, tinted. */
object IconView {
    @Composable
    fun Icon(icon: IconSource, contentDescription: String?, modifier: Modifier, tint: Color) {
        // This calls Material3's Painter overload, not itself; the source's id must name a
        // drawable resource that painterResource can load.
        Icon(painterResource(icon.id), contentDescription, modifier, tint)
    }
}
