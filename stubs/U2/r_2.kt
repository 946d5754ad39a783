// Stands in for Compose UI's ContentScale constants under an obfuscated name.
package U2

import androidx.compose.ui.layout.ContentScale

object r_2 {
    @JvmField val Z: ContentScale = ContentScale.Fit
}
