// Stands in for Coil's SingletonImageLoader under an obfuscated name.
package S6

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

object x_2 {
    @JvmStatic fun a(context: Context): ImageLoader = SingletonImageLoader.get(context)
}
