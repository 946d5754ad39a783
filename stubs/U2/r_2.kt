// Stands in for Compose UI's ContentScale constants under an obfuscated name (Y Crop, Z Fit, m0 FillBounds).
package U2

import androidx.compose.ui.layout.ContentScale

object r_2 {
    @JvmField val Y: ContentScale = ContentScale.Crop
    @JvmField val Z: ContentScale = ContentScale.Fit
    @JvmField val m0: ContentScale = ContentScale.FillBounds
}
