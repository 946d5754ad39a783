// Stands in for Compose UI's ContentScale constants under an obfuscated name (Y Crop, Z Fit).
package U2

import androidx.compose.ui.layout.ContentScale

object r_2 {
    @JvmField val Y: ContentScale = ContentScale.Crop
    @JvmField val Z: ContentScale = ContentScale.Fit
}
