// Plain stand-in for a channel's undelivered-element handler under a readable name: elements dropped on cancellation go to it.
package handlers

object UndeliveredHandler {
    @JvmField var onUndelivered: (Any?, Throwable) -> Unit = { _, _ -> }
}
