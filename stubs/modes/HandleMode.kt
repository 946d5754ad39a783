// Plain stand-ins for foundation's text field handle state (internal there) as a cursor toggle lambda (DispatchingFunction kind 26) flips it: its mode and setter.
package modes

import androidx.compose.runtime.State

enum class HandleMode { None, Selection, Cursor }

interface CursorToggleState {
    val modeState: State<Any?>
    fun setMode(mode: HandleMode)
}
