// Stands in for Coil 3's animated-image decoding (coil-gif) under obfuscated names, as a merged lambda (LambdaDispatcher kind 15) runs it,
// handing on to the served coil-gif: the decoder (e: AnimatedImageDecoder, its source, options and frame-delay flag, private there) and
// the GIF headers (f_2, coil-gif's, private there).
package Y6

import coil3.gif.AnimatedImageDecoder
import okio.ByteString

class e(@JvmField val decoder: AnimatedImageDecoder) {
    private fun field(name: String): Any? = AnimatedImageDecoder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(decoder)

    val a: coil3.decode.ImageSource get() = field("source") as coil3.decode.ImageSource
    val b: coil3.request.Options get() = field("options") as coil3.request.Options
    val c: Boolean get() = field("enforceMinimumFrameDelay") as Boolean
}

object f_2 {
    private fun header(name: String) =
        Class.forName("coil3.gif.DecodeUtilsKt").getDeclaredField(name).apply { isAccessible = true }.get(null) as ByteString

    @JvmField val a: ByteString = header("GIF_HEADER_87A")
    @JvmField val b: ByteString = header("GIF_HEADER_89A")
}
