// Plain stand-in for LiveKit's Room, in place of the served class of this name: the served room runs on WebRTC's native
// engine, which can't run here. This one joins through the stand-in engine (one WebSocket to the room's server) and keeps
// what the served room keeps (its state, the other participants, the active speakers, observable through the served
// flow delegates) and sends the served RoomEvents. The room's messages are handled on the main thread.
@file:OptIn(io.livekit.android.annotations.Beta::class)

package io.livekit.android.room

import android.content.Context
import io.livekit.android.audio.AudioHandler
import io.livekit.android.events.DisconnectReason
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.types.TranscriptionSegment
import io.livekit.android.util.flowDelegate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The eglBase, manager, factory, dispatcher and other Any? arguments are accepted but never used
 * in this stub, whereas LiveKit's room builds its media engine and dispatching from them; only the
 * context, the engine, the participant factory and the audio handler are kept.
 */
@Suppress("UNUSED_PARAMETER")
class Room(
    val context: Context,
    private val engine: RTCEngine,
    eglBase: Any?,
    localParticipantFactory: LocalParticipant.Factory,
    defaultsManager: Any?,
    defaultDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher,
    val audioHandler: AudioHandler,
    closeableManager: Any?,
    e2eeManagerFactory: Any?,
    communicationWorkaround: Any?,
    audioProcessingController: Any?,
    lkObjects: Any?,
    networkCallbackFactory: Any?,
    audioDeviceModule: Any?,
    regionUrlProviderFactory: Any?,
    connectionWarmer: Any?,
    audioRecordPrewarmer: Any?,
    sdkInfo: Any?,
) {
    /**
     * This stub never enters RECONNECTING: a lost connection goes straight from CONNECTED to
     * DISCONNECTED through onLost, whereas LiveKit's room first tries to resume or rejoin.
     */
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    /** Options the app switches off (their names are R8's); nothing here depends on them. */
    @JvmField var v = true
    @JvmField val w = Options()

    class Options {
        @JvmField var w = true
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    var state: State by flowDelegate(State.DISCONNECTED)
        private set

    var remoteParticipants: Map<Participant.Identity, RemoteParticipant> by flowDelegate(emptyMap())
        private set

    var activeSpeakers: List<Participant> by flowDelegate(emptyList())
        private set

    val events = MutableSharedFlow<RoomEvent>(extraBufferCapacity = 64)

    val localParticipant: LocalParticipant = localParticipantFactory.create(engine, scope)

    /** Where the room's RPCs are registered and sent from: the local participant's. */
    val connection: LocalParticipant.Rpc get() = localParticipant.rpc

    /** Joins the room [token] grants on the server at [url]; throws RoomException.ConnectException if it can't. */
    suspend fun connect(url: String, token: String) {
        state = State.CONNECTING
        val join = try {
            engine.join(url, token) { message -> scope.launch { if (message == null) onLost() else onMessage(message) } }
        } catch (e: Exception) {
            state = State.DISCONNECTED
            events.tryEmit(RoomEvent.FailedToConnect(this, e))
            throw e
        }
        localParticipant.joined(join.getValue("identity").jsonPrimitive.content, join["server_version"]?.jsonPrimitive?.content)
        remoteParticipants = join.getValue("participants").jsonArray.associate { participant(it.jsonObject).let { p -> p.identity!! to p } }
        state = State.CONNECTED
        events.tryEmit(RoomEvent.Connected(this))
    }

    fun disconnect() {
        if (state == State.DISCONNECTED) return
        engine.close()
        leave(null, DisconnectReason.CLIENT_INITIATED)
    }

    private fun onLost() {
        if (state != State.DISCONNECTED) leave(RoomException.ConnectException("The room's connection was lost"), DisconnectReason.SIGNAL_CLOSE)
    }

    private fun leave(error: Exception?, reason: DisconnectReason) {
        localParticipant.left()
        remoteParticipants = emptyMap()
        activeSpeakers = emptyList()
        state = State.DISCONNECTED
        events.tryEmit(RoomEvent.Disconnected(this, error, reason))
    }

    private fun participant(info: JsonObject) = RemoteParticipant(
        Participant.Sid(info.getValue("sid").jsonPrimitive.content),
        Participant.Identity(info.getValue("identity").jsonPrimitive.content),
    )

    private fun byIdentity(identity: String?): Participant? =
        if (identity == localParticipant.identity?.value) null else remoteParticipants[Participant.Identity(identity ?: "")]

    private fun onMessage(message: JsonObject) {
        when (message["type"]?.jsonPrimitive?.content) {
            "participant_joined" -> {
                val joined = participant(message.getValue("participant").jsonObject)
                remoteParticipants = remoteParticipants + (joined.identity!! to joined)
                events.tryEmit(RoomEvent.ParticipantConnected(this, joined))
            }
            "participant_left" -> {
                val left = remoteParticipants[Participant.Identity(message.getValue("identity").jsonPrimitive.content)] ?: return
                remoteParticipants = remoteParticipants - left.identity!!
                activeSpeakers = activeSpeakers - left
                events.tryEmit(RoomEvent.ParticipantDisconnected(this, left))
            }
            "speakers" -> activeSpeakers = message.getValue("identities").jsonArray.mapNotNull { byIdentity(it.jsonPrimitive.content) }
            "transcription" -> {
                val speaker = byIdentity(message["identity"]?.jsonPrimitive?.content)
                val now = System.currentTimeMillis()
                // The language is always "en" here, whereas LiveKit's room takes each segment's
                // language from the server's transcription.
                val segment = TranscriptionSegment(
                    message.getValue("id").jsonPrimitive.content,
                    message.getValue("text").jsonPrimitive.content,
                    "en",
                    message["final"]?.jsonPrimitive?.boolean ?: true,
                    now,
                    now,
                )
                events.tryEmit(RoomEvent.TranscriptionReceived(this, listOf(segment), speaker ?: localParticipant, null))
            }
            else -> localParticipant.onMessage(message)
        }
    }
}
