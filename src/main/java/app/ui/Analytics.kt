package app.ui

import app.tasks.TextUtils2
import kotlinx.coroutines.flow.StateFlow

/** What the task runs' sheet shows ([state]) and is told (its dismissal). */
interface Analytics {
    val state: StateFlow<State>

    fun onDismissRequest()

    /** The runs the sheet lists, newest first. */
    data class State(val entries: List<TextUtils2>)
}
