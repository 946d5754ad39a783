// Stands in for media3's ParsableByteArray under an obfuscated name (a its data, b its position, a() bytesLeft, D reset to a limit); every call hands on to the real one.
package I4

import androidx.media3.common.util.ParsableByteArray

class s_2 {
    @JvmField val real = ParsableByteArray()

    val a: ByteArray get() = real.data
    val b: Int get() = real.position

    fun a(): Int = real.bytesLeft()

    fun D(limit: Int) = real.reset(limit)
}
