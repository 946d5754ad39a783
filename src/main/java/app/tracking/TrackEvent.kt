package app.tracking

import app.analytics.EventHandler
import app.telemetry.Tracker

/** A tracked event: its definition (whose key picks the tracker's handler) and its properties. */
class TrackEvent(val definition: Definition, val properties: Map<String, Any?>) {
    class Definition(val key: String)
}

/** Hands one event's properties to the handler registered for its key, on the tracker's dispatcher. */
class TrackEventTask(val tracker: Tracker, val handler: EventHandler, val properties: Map<String, Any?>) : Runnable {
    override fun run() = handler.handle(properties)
}
