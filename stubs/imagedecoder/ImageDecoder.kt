// Stands in for Coil 3's BitmapFactory decoding pieces under readable names: the decoder's inputs (BitmapStreamDecoder:
// its source, options and EXIF strategy, private in Coil), the EXIF strategy that reads orientation for its MIME types
// (StandardExifPolicy), the orientation read, the destination size for a target and a maximum (packed, width high), the
// paint a rotated bitmap is drawn with, and Coil's DecodeResult.
package imagedecoder

import android.graphics.Paint
import coil3.size.Scale
import coil3.size.Size
import coil3.size.pxOrElse

typealias DecodeResult = coil3.decode.DecodeResult

class StandardExifPolicy

class BitmapStreamDecoder(
    @JvmField val source: coil3.decode.ImageSource,
    @JvmField val options: coil3.request.Options,
    @JvmField val exifPolicy: Any,
)

class ExifOrientation(@JvmField val rotationDegrees: Int, @JvmField val isFlipped: Boolean) {
    companion object {
        @JvmField val NONE = ExifOrientation(0, false)
    }
}

object SizeResolver {
    @JvmStatic fun resolveDstSize(srcWidth: Int, srcHeight: Int, target: Size, scale: Scale, maxSize: Size): Long {
        val width = minOf(target.width.pxOrElse { srcWidth }, maxSize.width.pxOrElse { Int.MAX_VALUE })
        val height = minOf(target.height.pxOrElse { srcHeight }, maxSize.height.pxOrElse { Int.MAX_VALUE })
        return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }
}

object DecodePaints {
    @JvmField val PAINT = Paint(Paint.FILTER_BITMAP_FLAG)
}
