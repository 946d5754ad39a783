// Stands in for Compose geometry's Offset(x, y) packed (x high) under a readable name.
package packing

object OffsetPacking {
    @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
