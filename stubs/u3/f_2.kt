// Stands in for Compose UI unit's Dp under an obfuscated name (b = toString of a Dp's value).
package u3

import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmStatic fun b(value: Float): String = Dp(value).toString()
}
