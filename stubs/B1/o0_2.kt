// Stands in for a merged lambda class of Compose foundation under an obfuscated name: kind 21 reads the animated magnifier
// position from its state.
package B1

import androidx.compose.runtime.State

class o0_2(@JvmField val kind: Int, @JvmField val a: Any?) : () -> Any? {
    override fun invoke(): Any? = (a as State<*>).value
}
