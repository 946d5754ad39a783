package call

import kotlinx.coroutines.flow.StateFlow

/** Where a voice call's connection stands. */
enum class ConnectionStatus { Disconnected, Connecting, Connected, Reconnecting }

/** Whether the spoken conversation is written out on screen. */
data class TranscriptSettings(val enabled: Boolean)

/** The lines spoken so far, and how they are shown. */
data class Transcript(val entries: List<String>, val settings: TranscriptSettings)

/** A voice call as the screen shows it. */
data class CallState(val connectionStatus: ConnectionStatus, val transcript: Transcript, val active: Boolean)

/** The call of a conversation screen. */
interface CallSession {
    val state: StateFlow<CallState>
}
