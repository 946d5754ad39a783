// Stands in for media3's image decoding support check pieces under readable names: a format's MIME type, and whether a MIME type is an image.
package app.media

class MediaFormat(@JvmField val mimeType: String?)

object MimeUtils {
    @JvmStatic fun isImage(mimeType: String): Boolean = androidx.media3.common.MimeTypes.isImage(mimeType)
}
