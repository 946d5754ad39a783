// Stands in for Compose graphics' CompositingStrategy equality and IntSize.toSize (packed) under a readable name.
package geometry

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object GeometryUtils {
    @JvmStatic fun strategyEquals(a: Int, b: Int): Boolean = a == b

    @JvmStatic fun toSize(packedIntSize: Long): Long =
        IntSize((packedIntSize shr 32).toInt(), packedIntSize.toInt()).toSize().packedValue()

    private fun Size.packedValue(): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
