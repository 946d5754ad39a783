// Stands in for Compose graphics' Color in its boxed form (a packed Long) under a readable name: withAlpha is Color.copy(alpha).
package graphics

import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())

    companion object {
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** The top bar's colour when none is given: transparent, over the screen's own background. */
        @JvmField val defaultBarColor: Long = Color.Transparent.value.toLong()
    }
}
