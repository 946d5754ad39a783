package app.toggle

import kotlinx.coroutines.flow.StateFlow

/** A toggle: whether it is on, and the log level it sets while it is. */
interface ToggleState {
    val enabled: StateFlow<Boolean>
    val handle: Int
}
