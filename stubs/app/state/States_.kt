// Stands in for Compose's State under the name ActionDispatcher reads it by (ObservableState); plain ones for a lazily read state, an object consumer, a pending change and the tracker it is recorded in (kinds 5, 15, 16); not identified beyond their shape.
package app.state

typealias ObservableState = ObservableValue

interface LazyState {
    val value: Any?
}

fun interface ObjectConsumer {
    fun accept(element: Any?)
}

class PendingChange(val owner: Any?, val value: Any?, val slot: Int)

interface StateTracker {
    fun record(owner: Any?, slot: Int, value: Any?, applied: Boolean)
}
