// Stands in for Compose text's FontWeight constants under an obfuscated name (o0 Medium, p0 SemiBold, q0 Bold).
package l3

import androidx.compose.ui.text.font.FontWeight

object z_2 {
    @JvmField val o0: FontWeight = FontWeight.Medium
    @JvmField val q0: FontWeight = FontWeight.Bold
    @JvmField val p0: FontWeight = FontWeight.SemiBold
}
