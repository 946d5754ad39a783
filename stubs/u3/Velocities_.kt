// Stands in for Compose UI unit's Velocity in its packed form (x in the high 32 bits, y in the low, as Compose packs two floats) under obfuscated names: r_2.c makes one, q_2.d / q_2.e read x / y.
package u3

object r_2 {
    @JvmStatic fun c(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

object q_2 {
    @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun e(packed: Long): Float = Float.fromBits(packed.toInt())
}
