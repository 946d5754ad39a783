// Plain stand-ins for the event stream FlowCollectorCoroutine reads and its events (data, closing, failure); the library is not identified beyond their shape.
package app.bitmap.decode

import kotlinx.coroutines.channels.ReceiveChannel

interface EventStream {
    val events: ReceiveChannel<Any?>?
}

interface StreamEvent

interface DataEvent : StreamEvent

interface ClosedEvent : StreamEvent

interface FailedEvent : StreamEvent
