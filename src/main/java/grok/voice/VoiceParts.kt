package grok.voice

import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import model.GrokVoiceConfig
import model.VoiceId
import io.livekit.android.room.Room

/** Where a voice session's connection stands. */
@Serializable
enum class ConnectionState { Disconnected, Connecting, Connected, Reconnecting, MissingPermission }

/** Who holds the turn of the spoken conversation. */
@Serializable
enum class TurnSource { User, Agent }

/** Effects the controller asks the voice screen to carry out: ask for the microphone, ask for notifications, a toast. */
data object RequestMicrophonePermission

data object RequestNotificationPermission

data object ShowToast

/** The microphone's effect under the name the effect handler reads it by. */
typealias RequestRecordPermission = RequestMicrophonePermission

/** The voice server: whether voice mode is offered and the room server's address. */
@Serializable
data class VoiceServer(val enabled: Boolean = false, val livekitServerUrl: String = "")

/** A voice session's configuration: its server, and the voices and personalities offered (one of each chosen). */
@Serializable
data class VoiceConfig(
    val server: VoiceServer = VoiceServer(),
    val voices: List<Voice> = emptyList(),
    val personalities: List<Personality> = emptyList(),
) {
    /** The session sent when no preset matches (the configuration holds none): in the chosen voice, the first known one while none is offered. */
    val fallbackConfig: String
        get() = Json.encodeToString(SessionUpdate(voices.firstOrNull { it.selected }?.id?.value ?: VoiceId.knownIds.first(), false, TurnDetection(), ""))
}

/** The session settings (the session_update payload) for [config] and the signed-in user. */
fun buildSessionSettings(config: VoiceConfig, userId: String?): String =
    GrokVoiceSessions.buildSessionConfiguration(
        GrokVoiceConfig(config.personalities, config.voices, GrokVoiceConfig.SessionConfig(emptyList(), emptyList(), config.fallbackConfig)),
        userId,
    )

/** Where the room the controller talks through is handed over once it is made. */
class RoomSessionManager(private val room: CompletableDeferred<Room>) {
    fun setRoom(value: Room) {
        room.complete(value)
    }
}

/** The session's timings as the controller's code writes them (connectedAt is connected; no failure time is kept). */
fun TimingStats(startTime: Long = 0L): TimingStats = TimingStats(startTime, 0L, 0L, 0L, 0L, 0L, 0L)

@Suppress("UNUSED_PARAMETER")
fun TimingStats.copy(connectedAt: Long = connected, failedAt: Long = 0L): TimingStats =
    TimingStats(startTime, gotToken, roomConnect, trackPublished, rpcRegistered, rpcAgentReady, connectedAt)

/** When the foreground service's call began: the connection's time, none (0) before it. */
val TimingStats.serviceStartTime: Long get() = connected

/** The permissions as the controller's code writes them; highlightNotifications is whether notifications are allowed. */
fun Permissions(): Permissions = Permissions(false, false, false)

fun Permissions.copy(
    notificationsEnabled: Boolean = this.notificationsEnabled,
    recordAudioEnabled: Boolean = this.recordAudioEnabled,
    highlightNotifications: Boolean = notificationsEnabled,
): Permissions = Permissions(highlightNotifications, recordAudioEnabled, hasDismissedNotificationPermission)

val Permissions.highlightNotifications: Boolean get() = notificationsEnabled
