// Stands in for foundation's focusable modifier under an obfuscated name (b, with its default mask).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic fun b(m: Modifier, enabled: Boolean, mask: Int): Modifier = m.focusable(if (mask and 1 != 0) true else enabled)
}
