// Stands in for foundation's text context-menu components modifier under an obfuscated name (a); its builder is a plain F1.f_2 here.
package androidx.compose.foundation.text.contextmenu.modifier

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(m: Modifier, builder: Any): Modifier = m
}
