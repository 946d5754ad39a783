// Stands in for Coil 3's ImageSource under an obfuscated name (p_2); plain stand-in for the animated-image decoder's header listener (v_2, coil-gif is not served): it takes the header as decoded.
package V6

import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref

typealias p_2 = coil3.decode.ImageSource

class v_2(@JvmField val request: Y6.e, @JvmField val sampled: Ref.BooleanRef, @JvmField val kind: Int) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {}
}
