// Stands in for Compose UI's Modifier.alpha under an obfuscated name (q).
package a9

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object b_2 {
    @JvmStatic fun q(m: Modifier, alpha: Float): Modifier = m.alpha(alpha)
}
