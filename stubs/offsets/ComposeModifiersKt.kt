// Stands in for Compose UI's Offset.round() under a readable name: a packed Offset (float halves) to a packed IntOffset.
package offsets

import kotlin.math.roundToInt

object ComposeModifiersKt {
    @JvmStatic fun round(offset: Long): Long {
        val x = Float.fromBits((offset ushr 32).toInt()).roundToInt()
        val y = Float.fromBits(offset.toInt()).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}
