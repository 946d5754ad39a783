// Stands in for Compose foundation's selection lambdas under obfuscated names: U0_2 kind 8 makes a manager's magnifier modifier
// (kind 0: foundation-layout's windowInsetsPadding(insets)); f_2 kind 6 is the container's context-menu builder for a manager
// (private there: contextmenu.modifier.a_2 has the library add the container's items for that manager).
package F1

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.selection.SelectionAccess
import androidx.compose.ui.Modifier

class U0_2(@JvmField val kind: Int, @JvmField val a: Any?) : (Modifier, Any?, Int) -> Modifier {
    /** composed hands factories the stand-in composer (E7.i_2.s). */
    override fun invoke(m: Modifier, composer: Any?, changed: Int): Modifier =
        if (kind == 0) m.windowInsetsPadding(a as WindowInsets) else m.then(SelectionAccess.magnifier((a as d2.n0_2).manager))
}

class f_2(@JvmField val kind: Int, @JvmField val a: Any?)
