// Plain stand-ins for the legacy text input session's state and its result (DispatchingLambda kind 4; internal in Compose UI).
package app.ui.viewmodel

import app.chat.input.Connection

interface ChatState {
    val inputScope: Any?
    val textState: Any?
    val imeOptions: Any?
    var connection: Connection?
    fun isAttached(): Boolean
}

/** What handling an event gives back. */
class Handled
