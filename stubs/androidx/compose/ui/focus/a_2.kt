// Stands in for Compose UI's focus modifiers under an obfuscated name (a = focusRequester; b = onFocusChanged, whose only callback
// is a selection manager's d2.H_2).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(m: Modifier, focusRequester: FocusRequester): Modifier = m.focusRequester(focusRequester)
    @JvmStatic fun b(m: Modifier, onFocusChanged: d2.H_2): Modifier = m.onFocusChanged(onFocusChanged::on)
}
