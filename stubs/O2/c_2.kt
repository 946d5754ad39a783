// Stands in for library statics R8 merged into one class under an obfuscated name: j0 is a transform scope's transformBy with its default mask
// (bit 2 leaves the pan at zero; the rotation is always left at 0), handing the change to the state's transformation function;
// v is a string's UTF-8 byte length, B CameraX's Logger.d, s Coil 3's Image.asDrawable(resources).
package O2

import coil3.asDrawable

import androidx.compose.ui.geometry.Offset

object c_2 {
    /** A lazy layout item's key as it is given (SaverLambdas kind 24). */
    @JvmStatic fun J(key: Any?): Any = key ?: Unit

    @JvmStatic
    fun j0(scope: A5.b_2.Scope, zoomChange: Float, panChange: Long, centroid: Long, mask: Int) {
        val pan = if (mask and 2 != 0) Offset.Zero else D2.b_2(panChange)
        @Suppress("UNCHECKED_CAST")
        (scope.target.Y as ee.I_2).invoke(zoomChange, pan, 0f, D2.b_2(centroid))
    }

    @JvmStatic fun v(value: String): Int = value.toByteArray(Charsets.UTF_8).size
    @JvmStatic fun B(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    @JvmStatic fun s(image: coil3.Image, resources: android.content.res.Resources): android.graphics.drawable.Drawable = image.asDrawable(resources)
}
