// Plain stand-in for kotlinx.coroutines' ChannelResult in its boxed form and its failed holder (the holder and Failed/Closed are internal there).
package app.chat.dispatch

class ReceiveResult(@JvmField val holder: Any?) {
    /** The cause a closed channel carries; null for a value or a normal close. */
    fun exceptionOrNull(): Throwable? = (holder as? ReceiveFailure)?.cause
}

open class ReceiveFailure(@JvmField val cause: Throwable? = null)
