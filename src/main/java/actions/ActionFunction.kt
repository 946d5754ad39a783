package actions

import androidx.compose.runtime.MutableState

/** A () -> Unit by kind: kind 29 closes a dialog (its shown state set to false). */
class ActionFunction(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}
