// Stands in for a merged () -> Any? lambda class of Compose foundation under the name the code uses: kind 9 reads a state's value (what a field's focus collector observes).
package app.ui.actions

import androidx.compose.runtime.State

class ActionFunction(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (owner as State<*>).value
}
