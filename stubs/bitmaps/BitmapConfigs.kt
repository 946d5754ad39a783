// Stands in for Coil's Bitmap.Config.isHardware under a readable name.
package bitmaps

import android.graphics.Bitmap

object BitmapConfigs {
    @JvmStatic fun isHardware(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE
}
