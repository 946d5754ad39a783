// Stands in for Compose UI's focus modifiers under an obfuscated name (a = focusRequester; b = onFocusChanged, whose callback is a plain d2.H_2 here).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(m: Modifier, focusRequester: FocusRequester): Modifier = m.focusRequester(focusRequester)
    @JvmStatic fun b(m: Modifier, onFocusChanged: Any): Modifier = m
}
