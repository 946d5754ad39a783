// Stands in for Compose text's FontFamily constants under an obfuscated name (k0_3 Monospace).
package l3

import androidx.compose.ui.text.font.FontFamily

object p_2 {
    @JvmField val k0_3: FontFamily = FontFamily.Monospace
}
