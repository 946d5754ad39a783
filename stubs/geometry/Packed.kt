// Stands in for Compose geometry's Offset and Size boxed under readable names (packed: two float halves, x/width high), with the
// subtraction of two offsets and the halves of a size.
package geometry

class PackedOffset(@JvmField val packed: Long) {
    val packedValue: Long get() = packed

    companion object {
        @JvmStatic fun minus(a: Long, b: Long): Long {
            val x = Float.fromBits((a ushr 32).toInt()) - Float.fromBits((b ushr 32).toInt())
            val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}

class PackedSize(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())
        @JvmStatic fun height(size: Long): Float = Float.fromBits(size.toInt())
        @JvmStatic fun height(size: androidx.compose.ui.geometry.Size): Float = size.height
    }
}
