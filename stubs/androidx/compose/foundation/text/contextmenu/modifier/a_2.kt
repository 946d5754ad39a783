// Stands in for foundation's text context-menu components modifier under an obfuscated name (a); its one builder, a selection
// container's (F1.f_2 kind 6, private there), is the library's own for the builder's manager.
package androidx.compose.foundation.text.contextmenu.modifier

import androidx.compose.foundation.text.selection.SelectionAccess
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(m: Modifier, builder: F1.f_2): Modifier = SelectionAccess.contextMenuItems(m, (builder.a as d2.n0_2).manager)
}
