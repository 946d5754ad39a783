// Stands in for Coil 3's Drawable.asImage under a readable name.
package drawables

import android.graphics.drawable.Drawable
import coil3.asImage

object DrawableImages {
    @JvmStatic fun wrap(drawable: Drawable) = drawable.asImage()
}
