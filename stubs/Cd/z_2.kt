// Stands in for Compose foundation's selection key handler (a merged lambda class, kind 10) under an obfuscated name: the manager's
// own handler (through SelectionAccess), which copies the selection on a copy key.
package Cd

import androidx.compose.foundation.text.selection.SelectionAccess
import androidx.compose.ui.input.key.KeyEvent

class z_2(@JvmField val kind: Int, @JvmField val a: Any?) : (KeyEvent) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    private val handler = SelectionAccess.copyKeyHandler((a as d2.n0_2).manager) as (Any?) -> Any?

    override fun invoke(event: KeyEvent): Boolean = handler.invoke(event) as Boolean
}
