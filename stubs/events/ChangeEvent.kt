// Plain stand-ins for a library's change event, an event sink and its reset event, under readable names.
package events

class ChangeEvent(@JvmField val value: Any?)

/** Plain: a sink events are emitted to, and the reset event. */
class EventSink(private val onEvent: (Any?) -> Unit) {
    fun emit(event: Any?) = onEvent(event)
}

object ResetEvent
