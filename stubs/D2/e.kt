// Stands in for Compose geometry's Size read from its packed form under an obfuscated name (d width, b height).
package D2

object e {
    @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic fun b(packed: Long): Float = Float.fromBits(packed.toInt())
}
