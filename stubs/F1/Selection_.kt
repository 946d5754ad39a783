// Plain stand-ins for Compose foundation's selection lambdas under obfuscated names (U0_2 kind 8, the magnifier modifier; f_2 kind 6, the context-menu builder).
package F1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class U0_2(@JvmField val kind: Int, @JvmField val a: Any?) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(m: Modifier, composer: Composer, changed: Int): Modifier = m
}

class f_2(@JvmField val kind: Int, @JvmField val a: Any?)
