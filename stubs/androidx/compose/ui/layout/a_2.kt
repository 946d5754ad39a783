// Stands in for Compose UI's onGloballyPositioned under an obfuscated name (d); its callback is a plain d2.H_2 here.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun d(m: Modifier, onGloballyPositioned: Any): Modifier = m
}
