// Plain stand-ins for an event consumer and the event a merged lambda (DispatchingFunction kind 25) hands it (not identified beyond their shape).
package consumers

import events.UiEvent

fun interface EventConsumer {
    fun accept(event: UiEvent)
}
