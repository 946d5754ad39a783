// Stands in for material3's Card under an obfuscated name; t, plainly, Coil 3's drawable-to-bitmap conversion (internal there): the drawable drawn at its
// intrinsic size (512 px where it has none) in the given config.
package z7

import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object j_2 {
    @Composable
    fun b(modifier: Modifier, shape: Shape, colors: CardColors, content: @Composable () -> Unit) =
        Card(modifier, shape, colors) { content() }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun t(drawable: android.graphics.drawable.Drawable, config: android.graphics.Bitmap.Config, size: Any?, scale: Any?, allowInexactSize: Boolean): android.graphics.Bitmap {
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 512
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 512
        val bitmap = android.graphics.Bitmap.createBitmap(width, height, config)
        val bounds = android.graphics.Rect(drawable.bounds)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(android.graphics.Canvas(bitmap))
        drawable.bounds = bounds
        return bitmap
    }
}
