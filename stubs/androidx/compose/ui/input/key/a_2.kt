// Stands in for Compose UI's onKeyEvent under an obfuscated name (a).
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(m: Modifier, onKeyEvent: (KeyEvent) -> Boolean): Modifier = m.onKeyEvent(onKeyEvent)
}
