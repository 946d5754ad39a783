// Plain stand-in for kotlinx.serialization's reader of a Java input stream under an obfuscated name (Y its char buffer):
// it reads the stream as UTF-8 text.
package U4

import java.io.InputStream
import java.nio.CharBuffer

class c_2(private val stream: InputStream) {
    @JvmField val Y: Any = Yd.k_2(CharBuffer.allocate(16384))

    fun text(): String = stream.reader(Charsets.UTF_8).readText()
}
