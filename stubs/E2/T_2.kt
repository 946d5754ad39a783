// Stands in for Compose graphics functions under obfuscated names (T_2: I = Color.toArgb, c = Color(argb), a = RectangleShape, n = compositeOver, colours packed; E_2 = GraphicsContext).
package E2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object T_2 {
    @JvmStatic fun n(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    @JvmField val a: Shape = RectangleShape

    /** toArgb() of a Color passed as its packed long */
    @JvmStatic fun I(color: Long): Int = Color(color.toULong()).toArgb()

    /** Color(argb), packed */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()
}

typealias E_2 = androidx.compose.ui.graphics.GraphicsContext
