package app.analytics

import app.telemetry.Tracker
import java.lang.ref.WeakReference

/** Holds the tracker weakly; an event that finds it gone is dropped. */
interface TrackerProvider {
    val trackerRef: WeakReference<Tracker>
}

/** Handles the properties of one kind of tracked event. */
fun interface EventHandler {
    fun handle(properties: Map<String, Any?>)
}
