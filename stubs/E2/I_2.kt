// Stands in for Compose graphics' LinearGradient under an obfuscated name: colours at their stops, from start to end (packed offsets), in a tile mode.
package E2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.geometry.Offset

fun I_2(colors: List<Color>, stops: List<Float>, start: Long, end: Long, tileMode: Int): Brush = Brush.linearGradient(
    *colors.indices.map { stops[it] to colors[it] }.toTypedArray(),
    start = unpack(start), end = unpack(end),
    tileMode = when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp },
)

private fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
