// Stands in for Coil 3's bitmap configs a transformation can take (its list is internal there) under an obfuscated name.
package m7

import android.graphics.Bitmap

object i_2 {
    @JvmField val a: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}
