// Stands in for Coil's animated-image decoding (coil-gif, not served) under obfuscated names, as a merged lambda (LambdaDispatcher kind 1) runs it: z_2 is Coil's ImageSource, C_2 makes one, r_2 holds the GIF headers; plain stand-ins for the decoder (y_2: its source, options' context, frame-delay flag and ImageDecoder source), the frame-delay rewriting source (q_2: passes the bytes on), the cache-directory lambda (A_2) and the header listener (v_2: keeps the decoder it is handed).
package D6

import android.content.Context
import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ForwardingSource

typealias z_2 = coil.decode.ImageSource

interface y_2 {
    val a: z_2
    val b: Options
    val c: Boolean
    fun a(source: z_2): ImageDecoder.Source

    interface Options {
        val a: Context
    }
}

object r_2 {
    @JvmField val a: ByteString = "GIF87a".encodeUtf8()
    @JvmField val b: ByteString = "GIF89a".encodeUtf8()
}

class q_2(source: BufferedSource) : ForwardingSource(source)

class A_2(@JvmField val context: Context, @JvmField val kind: Int)

fun C_2(source: BufferedSource, dir: A_2, metadata: coil.decode.ImageSource.Metadata?): z_2 = coil.decode.ImageSource(source, dir.context, metadata)

class v_2(
    @JvmField val decoder: Ref.ObjectRef<ImageDecoder?>,
    @JvmField val source: y_2,
    @JvmField val sampled: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        this.decoder.element = decoder
    }
}
