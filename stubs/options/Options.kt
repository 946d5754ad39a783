// Stands in for Coil 3's option keys under readable names: the colour space read from options, and the extras keys for
// colour space, premultiplied alpha, bitmap config, RGB_565 and the maximum bitmap size.
package options

import coil3.Extras
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha

object ImageOptionKeys {
    @JvmStatic fun colorSpace(options: Options) = options.colorSpace
    @JvmField val COLOR_SPACE = Extras.Key.colorSpace
    @JvmField val PREMULTIPLIED = Extras.Key.premultipliedAlpha
    @JvmField val BITMAP_CONFIG = Extras.Key.bitmapConfig
    @JvmField val ALLOW_RGB565 = Extras.Key.allowRgb565
}

object SizeKeys {
    @JvmField val MAX_SIZE = Extras.Key.maxBitmapSize
}
