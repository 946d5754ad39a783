// Stands in for Coil 2's BitmapFactory decoding pieces under readable names: the decoder's inputs (StreamDecoder: its
// source, options and EXIF policy, private in Coil), the source that keeps a read failure for later (ErrorCapturingSource,
// internal there), the EXIF data read (ExifInfo), the MIME types whose EXIF orientation is read, the stream ExifInterface
// reads (ExifStream), the paint a rotated bitmap is drawn with, and Coil's ResourceMetadata and DecodeResult.
package decoder

import android.graphics.Paint
import java.io.FilterInputStream
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source

typealias ResourceMetadata = coil.decode.ResourceMetadata
typealias DecodedDrawable = coil.decode.DecodeResult

class StreamDecoder(
    @JvmField val source: coil.decode.ImageSource,
    @JvmField val options: coil.request.Options,
    @JvmField val exifPolicy: coil.decode.ExifOrientationPolicy,
)

class ErrorCapturingSource(delegate: Source, private val kind: Int) : ForwardingSource(delegate) {
    @JvmField var error: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        error = e
        throw e
    }
}

class ExifInfo(@JvmField val rotationDegrees: Int, @JvmField val isFlipped: Boolean) {
    companion object {
        @JvmField val NONE = ExifInfo(0, false)
    }
}

object ExifMimeTypes {
    @JvmField val SUPPORTED: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/** ExifInterface reads past what it needs; available() reports what is left so it does not block. */
class ExifStream(stream: InputStream, private val kind: Int) : FilterInputStream(stream)

object DecoderPaints {
    @JvmField val PAINT = Paint(Paint.FILTER_BITMAP_FLAG)
}
