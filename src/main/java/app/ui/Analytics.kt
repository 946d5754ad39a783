package app.ui

import app.tasks.TextUtils2
import kotlinx.coroutines.flow.StateFlow

/** What the task runs' sheet shows ([state]) and is told (its dismissal, a run tapped). */
interface Analytics {
    val state: StateFlow<State>

    fun onDismissRequest()

    /** The run at [index] of the entries was tapped. */
    fun onEntryClick(index: Int)

    /** The runs the sheet lists, newest first. */
    data class State(val entries: List<TextUtils2>)
}
