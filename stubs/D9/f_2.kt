// Stands in, under one obfuscated name, for Compose graphics' Brush.horizontalGradient(colors, startX, endX) (k; mask bit 8
// takes the default tile mode), Brush.verticalGradient(colorStops) (l) and for the room's WebRTC objects of LiveKit's room (an instance, which nothing here uses).
package D9

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class f_2 : ac.Piece() {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun k(colors: List<Color>?, startX: Float, endX: Float, mask: Int): Brush = Brush.horizontalGradient(colors.orEmpty(), startX, endX)

        /** Brush.verticalGradient(colorStops) over the whole height. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun l(vararg stops: Pair<Any?, Any?>): Brush = Brush.verticalGradient(*(stops as Array<Pair<Float, Color>>))
    }
}
