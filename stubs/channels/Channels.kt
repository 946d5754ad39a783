// Stands in for kotlinx.coroutines' channel internals under readable names: ErrorHandlerCaller a channel (cancelWith
// closes it with a cause, poll takes an element without waiting), ErrorReporterHelper.unwrap the element of a polled result, EventChannel.offer.
package channels

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

class ErrorHandlerCaller(private val channel: Channel<Any?>) {
    fun cancelWith(cause: Throwable, closeOnly: Boolean): Boolean = channel.close(cause)
    fun poll(): Any? = channel.tryReceive()
}

object ErrorReporterHelper {
    @JvmStatic fun unwrap(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}

/** A channel events are offered to without waiting. */
class EventChannel(private val channel: kotlinx.coroutines.channels.SendChannel<Any?>) {
    fun offer(event: Any?): Boolean = channel.trySend(event).isSuccess
}
