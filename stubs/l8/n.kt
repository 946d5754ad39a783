// Plain stand-in for kotlinx.serialization's writer to a Java output stream under an obfuscated name (Z its byte buffer, k0
// its char buffer, d flushes): the text is written as UTF-8.
package l8

import java.io.OutputStream

class n(private val stream: OutputStream) {
    @JvmField val Z: Any = ByteArray(512)
    @JvmField val k0: Any = CharArray(128)

    fun write(text: String) = stream.write(text.toByteArray(Charsets.UTF_8))

    fun d() = stream.flush()
}
