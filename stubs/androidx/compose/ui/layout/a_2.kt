// Stands in for Compose UI's onGloballyPositioned under an obfuscated name (d); its only callback is a selection manager's d2.H_2.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun d(m: Modifier, onGloballyPositioned: d2.H_2): Modifier = m.onGloballyPositioned(onGloballyPositioned::on)
}
