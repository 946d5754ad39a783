package app.toggle

import kotlinx.coroutines.flow.MutableStateFlow

/** A switch that follows a flow of flags (EventCollector kind 8). */
class ToggleController {
    val enabled = MutableStateFlow(false)

    fun setEnabled(value: Boolean) {
        enabled.value = value
    }
}
