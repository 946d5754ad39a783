// Stands in for Compose graphics' Color functions under an obfuscated name (b = copy(alpha), i = toString, k = Color.Unspecified, e_2 = Color.White;
// as values j = Color.Transparent and b = Color.White);
// colours are packed longs.
package E2

import androidx.compose.ui.graphics.Color

object w_2 {
    @JvmStatic fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmField val k: Long = Color.Unspecified.value.toLong()
    @JvmField val e_2: Long = Color.White.value.toLong()

    /** color.copy(alpha = alpha) */
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()

    @JvmField val j: Long = Color.Transparent.value.toLong()
    @JvmField val b: Long = Color.White.value.toLong()
}
