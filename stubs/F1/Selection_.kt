// Plain stand-ins for Compose foundation's selection lambdas under obfuscated names (U0_2 kind 8, the magnifier modifier; f_2 kind 6, the context-menu builder);
// U0_2 kind 0 stands in for foundation-layout's windowInsetsPadding(insets) factory.
package F1

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

class U0_2(@JvmField val kind: Int, @JvmField val a: Any?) : (Modifier, Any?, Int) -> Modifier {
    /** composed hands factories the stand-in composer (E7.i_2.s). */
    override fun invoke(m: Modifier, composer: Any?, changed: Int): Modifier =
        if (kind == 0) m.windowInsetsPadding(a as WindowInsets) else m
}

class f_2(@JvmField val kind: Int, @JvmField val a: Any?)
