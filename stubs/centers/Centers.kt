// Stands in for Compose geometry's Size.center under a readable name; sizes and offsets packed as two float halves (x high).
package centers

object Centers {
    @JvmStatic fun centerOf(size: Long): Long {
        val x = Float.fromBits((size ushr 32).toInt()) / 2f
        val y = Float.fromBits(size.toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
