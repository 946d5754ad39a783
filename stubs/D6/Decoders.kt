// Stands in for Coil's animated-image decoding (coil-gif) under obfuscated names, as a merged lambda (LambdaDispatcher kind 1) runs it,
// handing on to the served coil-gif: z_2 is Coil's ImageSource, C_2 makes one, r_2 holds coil-gif's GIF headers; y_2 is its decoder
// (ImageDecoderDecoder: its source, options' context, frame-delay flag and ImageDecoder source, private there), q_2 its frame-delay
// rewriting source, A_2 the cache-directory lambda and v_2 its header listener (the library's, made for the decoder).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package D6

import android.content.Context
import android.graphics.ImageDecoder
import coil.decode.ImageDecoderDecoder
import kotlin.jvm.internal.Ref
import okio.BufferedSource
import okio.ByteString
import okio.ForwardingSource

typealias z_2 = coil.decode.ImageSource

/** A private member of the served decoder. */
private fun ImageDecoderDecoder.field(name: String): Any? =
    ImageDecoderDecoder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

class y_2(@JvmField val decoder: ImageDecoderDecoder) {
    val a: z_2 get() = decoder.field("source") as z_2
    val b: Options get() = Options((decoder.field("options") as coil.request.Options).context)
    val c: Boolean get() = decoder.field("enforceMinimumFrameDelay") as Boolean

    fun a(source: z_2): ImageDecoder.Source = try {
        ImageDecoderDecoder::class.java.getDeclaredMethod("toImageDecoderSource", z_2::class.java).apply { isAccessible = true }
            .invoke(decoder, source) as ImageDecoder.Source
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }

    class Options(@JvmField val a: Context)
}

object r_2 {
    private fun header(name: String) =
        Class.forName("coil.decode.GifDecodeUtils").getDeclaredField(name).apply { isAccessible = true }.get(null) as ByteString

    @JvmField val a: ByteString = header("GIF_HEADER_87A")
    @JvmField val b: ByteString = header("GIF_HEADER_89A")
}

class q_2(source: BufferedSource) : ForwardingSource(coil.decode.FrameDelayRewritingSource(source))

class A_2(@JvmField val context: Context, @JvmField val kind: Int)

fun C_2(source: BufferedSource, dir: A_2, metadata: coil.decode.ImageSource.Metadata?): z_2 = coil.decode.ImageSource(source, dir.context, metadata)

class v_2(
    @JvmField val decoder: Ref.ObjectRef<ImageDecoder?>,
    @JvmField val source: y_2,
    @JvmField val sampled: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {
    private val listener = Class.forName("coil.decode.ImageDecoderDecoder\$decode\$drawable\$1\$invoke\$\$inlined\$decodeDrawable\$1")
        .getDeclaredConstructor(Ref.ObjectRef::class.java, ImageDecoderDecoder::class.java, Ref.BooleanRef::class.java)
        .apply { isAccessible = true }.newInstance(decoder, source.decoder, sampled) as ImageDecoder.OnHeaderDecodedListener

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) =
        listener.onHeaderDecoded(decoder, info, source)
}
