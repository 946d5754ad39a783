// Plain stand-in for a Compose holder of a current value in a state, under a readable name (current.setValue writes it).
package state

import androidx.compose.runtime.MutableState

class StateHolder<T>(@JvmField val current: Current<T>) {
    class Current<T>(private val state: MutableState<T>) {
        fun setValue(value: T) {
            state.value = value
        }
    }
}
