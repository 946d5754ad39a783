// Stands in for okio's buffer() (ByteSources) and BufferedSource.inputStream() (ByteSourceInputStream) under readable names.
package stream

import java.io.InputStream
import okio.BufferedSource
import okio.Source
import okio.buffer

object ByteSources {
    @JvmStatic fun buffer(source: Source): BufferedSource = source.buffer()
}

class ByteSourceInputStream(source: BufferedSource) : InputStream() {
    private val stream = source.inputStream()

    override fun read(): Int = stream.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)
    override fun available(): Int = stream.available()
    override fun close() = stream.close()
}
