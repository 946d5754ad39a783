// Stands in for AndroidX ExifInterface under a readable name (getIntAttribute takes the default first).
package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun getIntAttribute(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)
    fun getRotationDegrees(): Int = exif.rotationDegrees
}
