// Stands in for kotlinx.coroutines' CoroutineScope under a readable name; WavLogger describes a state for a log line and logs
// media3's warning of an unknown WAV chunk (the message, then the chunk's id).
package app.dispatch

typealias CallContext = kotlinx.coroutines.CoroutineScope

/** The name of a capture session state in a log line. */
object WavLogger {
    @JvmStatic fun describe(state: Any?): String = state.toString()

    @JvmStatic fun logWarning(id: Int, message: String, tag: String) = androidx.media3.common.util.Log.w(tag, message + id)
}
