// Stands in for Coil 3's ImageRequest (g_2), Options (n) and the extras keys a transformation step reads (h_2.a transformations, h_2.d allowConversionToBitmap, i_2.b the bitmap config) under obfuscated names.
package i7

import android.graphics.Bitmap
import coil3.Extras
import coil3.request.allowConversionToBitmap
import coil3.request.transformations

typealias g_2 = coil3.request.ImageRequest

typealias n = coil3.request.Options

object h_2 {
    @JvmField val a: Extras.Key<*> = Extras.Key.transformations
    @JvmField val d: Extras.Key<*> = Extras.Key.allowConversionToBitmap
}

object i_2 {
    @JvmField val b: Extras.Key<Bitmap.Config> = Extras.Key(Bitmap.Config.ARGB_8888)
}
