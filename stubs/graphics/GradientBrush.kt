// Stands in for Compose graphics' LinearGradient (Brush.linearGradient) under a readable name: colours, stops, start and end
// offsets (packed), tile mode.
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode

object GradientBrushes {
    @JvmStatic fun brush(colors: List<ColorValue>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): Brush {
        val mode = when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp }
        val colours = colors.map { it.color }
        return if (stops == null) {
            Brush.linearGradient(colours, Offset(unpack(start, 32), unpack(start, 0)), Offset(unpack(end, 32), unpack(end, 0)), mode)
        } else {
            // zip cuts stops and colours of unequal length to the shorter, while Compose's
            // LinearGradient throws IllegalArgumentException for them.
            Brush.linearGradient(*stops.zip(colours).toTypedArray(), start = Offset(unpack(start, 32), unpack(start, 0)),
                end = Offset(unpack(end, 32), unpack(end, 0)), tileMode = mode)
        }
    }

    private fun unpack(packed: Long, shift: Int): Float = Float.fromBits((packed ushr shift).toInt())
}

@Suppress("FunctionName")
fun GradientBrush(colors: List<ColorValue>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): Brush =
    GradientBrushes.brush(colors, stops, start, end, tileMode)
