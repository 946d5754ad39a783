// Plain stand-ins for Coil 3's animated-image decoding (coil-gif, not served) under obfuscated names, as a merged lambda (LambdaDispatcher kind 15) runs it: the decoder (e: its source, options and frame-delay flag) and the GIF headers (f_2).
package Y6

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

interface e {
    val a: coil3.decode.ImageSource
    val b: coil3.request.Options
    val c: Boolean
}

object f_2 {
    @JvmField val a: ByteString = "GIF87a".encodeUtf8()
    @JvmField val b: ByteString = "GIF89a".encodeUtf8()
}
