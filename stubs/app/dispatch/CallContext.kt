// Stands in for kotlinx.coroutines' CoroutineScope under a readable name; WavLogger describes a state for a log line.
package app.dispatch

typealias CallContext = kotlinx.coroutines.CoroutineScope

/** The name of a capture session state in a log line. */
object WavLogger {
    @JvmStatic fun describe(state: Any?): String = state.toString()
}
