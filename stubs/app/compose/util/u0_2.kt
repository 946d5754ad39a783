// Stands in for Compose UI unit's Int.sp under an obfuscated name (g0).
package app.compose.util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object u0_2 {
    @JvmStatic fun g0(value: Int): TextUnit = value.sp
}
