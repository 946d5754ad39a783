// Stands in for merged lambda classes of Compose foundation under obfuscated names: t_2 kind 3 builds a lazy list's interval
// content from its latest LazyListScope block; F_2 (kinds 19, 20: a selection manager's copy and change callbacks) is plain.
package Ab

import androidx.compose.runtime.State
import app.ui.helpers.LazyListAccess

class t_2(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = LazyListAccess.intervalContent((a as State<*>).value)
}

class F_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
