// Stands in for Coil 3's ImageSource under an obfuscated name (p_2), and for the animated-image decoder's header listener (v_2): the
// served coil-gif's own listener, made for the decoder.
package V6

import android.graphics.ImageDecoder
import coil3.gif.AnimatedImageDecoder
import kotlin.jvm.internal.Ref

typealias p_2 = coil3.decode.ImageSource

class v_2(@JvmField val request: Y6.e, @JvmField val sampled: Ref.BooleanRef, @JvmField val kind: Int) : ImageDecoder.OnHeaderDecodedListener {
    private val listener = Class.forName("coil3.gif.AnimatedImageDecoder\$decode\$lambda\$3\$lambda\$2\$\$inlined\$decodeDrawable\$1")
        .getDeclaredConstructor(AnimatedImageDecoder::class.java, Ref.BooleanRef::class.java)
        .apply { isAccessible = true }.newInstance(request.decoder, sampled) as ImageDecoder.OnHeaderDecodedListener

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) =
        listener.onHeaderDecoded(decoder, info, source)
}
