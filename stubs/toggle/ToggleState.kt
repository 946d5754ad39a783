// Plain stand-in for a library's toggle under a readable name: update sets it.
package toggle

class ToggleState(private val state: androidx.compose.runtime.MutableState<Boolean>) {
    fun update(value: Boolean) {
        state.value = value
    }
}
