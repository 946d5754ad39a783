// Stands in for Compose UI's Offset times ScaleFactor under a readable name; both packed as two float halves (x high).
package math

object OffsetMath {
    @JvmStatic fun combine(offset: Long, scale: Long): Long {
        val x = Float.fromBits((offset ushr 32).toInt()) * Float.fromBits((scale ushr 32).toInt())
        val y = Float.fromBits(offset.toInt()) * Float.fromBits(scale.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
