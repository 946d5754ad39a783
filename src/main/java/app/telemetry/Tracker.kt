package app.telemetry

import app.analytics.EventHandler
import kotlinx.coroutines.CoroutineScope

/** Tracks events: a handler for each event key, run by its dispatcher in its scope. */
interface Tracker {
    val scope: CoroutineScope
    val dispatcher: Dispatcher

    fun handlers(): Map<String, EventHandler>

    fun interface Dispatcher {
        fun dispatch(task: Runnable, scope: CoroutineScope)
    }
}
