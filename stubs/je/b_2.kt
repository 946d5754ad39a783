// Stands in for OkHttp's closeQuietly under an obfuscated name (c), and its string helpers handed on to okhttp3.internal: f delimiterOffset
// (f.c canParseAsIpAddress), g delimiterOffset with its default mask, z trimSubstring; e UTC and m indexOfControlOrNonAscii
// (the index of the first control or non-ASCII character, -1 for none) are internal there.
package je

import okhttp3.internal.closeQuietly
import java.io.Closeable
import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.delimiterOffset
import okhttp3.internal.trimSubstring
import java.util.TimeZone

object b_2 {
    @JvmStatic fun c(closeable: Closeable) = closeable.closeQuietly()
    @JvmField val e: TimeZone = TimeZone.getTimeZone("GMT")
    @JvmField val f = IpAddress()
    @JvmStatic fun f(s: String, delimiter: Char, start: Int, end: Int): Int = s.delimiterOffset(delimiter, start, end)
    @JvmStatic fun g(s: String, delimiter: Char, start: Int, end: Int, mask: Int): Int =
        s.delimiterOffset(delimiter, if (mask and 2 != 0) 0 else start, if (mask and 4 != 0) s.length else end)
    @JvmStatic fun z(start: Int, end: Int, s: String): String = s.trimSubstring(start, end)
    @JvmStatic fun m(s: String): Int = s.indexOfFirst { it <= '\u001f' || it >= '\u007f' }

    class IpAddress {
        fun c(host: String): Boolean = host.canParseAsIpAddress()
    }
}
