/*
 * Collects values from several flows for the voice controller; the constructor's kind decides how
 * each value is cast and handled. Kind 0 starts or stops the audio job on connection changes. Kind
 * 1 logs room events and reconnects after an unexpected agent drop. Kind 2 recomputes the
 * listening flag, 3 forwards track changes, and any other kind stores the conversation id. State
 * writes use compare-and-set loops on the controller's shared flow.
 */
@file:OptIn(io.livekit.android.annotations.Beta::class)

package grok.voice

import audio.AudioState
import audiostate.AudioStateLambda
import conversation.ConversationId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.LogRegistry
import io.livekit.android.room.track.AudioTrack
import room.AgentDisconnected
import io.livekit.android.events.RoomEvent
import room.RoomFailed
import room.Transcript
import room.text
import room.throwable
import tracks.ParticipantChange

public class VoiceEventHandler(
    public val controller: GrokVoiceController,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each value is cast to the type its kind expects; a value of another type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val s: ConnectionState = value as ConnectionState
                val audio: AudioState = controller.audioState
                if (s === ConnectionState.Connected) {
                    // Keeps the launched job so a later non-Connected state can cancel it.
                    audio.job = audio.scope.launch(block = AudioStateLambda(audio))
                } else {
                    // Any other state stops audio: it clears the running flag, cancels the job if
                    // there is one and drops the reference.
                    audio.running.value = false
                    val jobParent: Job? = audio.job
                    jobParent?.cancel(null)
                    audio.job = null
                }
            }
            1 -> {
                val e: RoomEvent = value as RoomEvent
                // A logger gets the message only when its minimum level is at or below the
                // message's level.
                LogRegistry.loggers.values.filter { it.minLevel.compareTo(LogLevel.Debug) <= 0 }.forEach { it.debug("GrokVoiceController", "RoomEvent: $e") }
                if (e is RoomFailed) {
                    LogRegistry.loggers.values.filter { it.minLevel.compareTo(LogLevel.Error) <= 0 }.forEach { it.error("GrokVoiceController", "FailedToConnect", e.throwable) }
                } else if (e is Transcript) {
                    LogRegistry.loggers.values.filter { it.minLevel.compareTo(LogLevel.Debug) <= 0 }.forEach { it.debug("GrokVoiceController", "Transcript: ${e.text}") }
                } else if (e is AgentDisconnected && controller.connectionState() === ConnectionState.Connected) {
                    LogRegistry.loggers.values.filter { it.minLevel.compareTo(LogLevel.Error) <= 0 }.forEach { it.error("GrokVoiceController", "Agent unexpectedly disconnected when room is still connected", null) }
                    controller.connect()
                }
            }
            2 -> {
                val p: Pair<*, *> = value as Pair<*, *>
                val manualSpeaker: Boolean = p.first as Boolean
                val s: VoiceState = p.second as VoiceState
                // Listening is true only when all four conditions hold. For example, a muted
                // microphone gives false whatever the rest.
                val listening: Boolean = manualSpeaker && !s.microphoneMuted && !s.responseCreated && s.activeSpeaker === TurnSource.User
                val k: MutableStateFlow<VoiceState> = controller.state
                // Retries if another writer changed the state between the read and the
                // compare-and-set.
                while (true) {
                    val oldValue = k.value
                    val newValue = oldValue.copy(listening = listening)
                    if (k.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
            3 -> {
                val p: Pair<*, *> = value as Pair<*, *>
                val publication: AudioTrack = p.first as AudioTrack
                val statusChange: Boolean = p.second as Boolean
                // Wraps the track and its status flag in a ParticipantChange for the controller.
                controller.updateState(ParticipantChange(controller, publication, statusChange))
            }
            else -> {
                // Null is accepted and stored, clearing the conversation id in state.
                val conversationId: ConversationId? = value as ConversationId?
                LogRegistry.loggers.values.filter { it.minLevel.compareTo(LogLevel.Debug) <= 0 }.forEach { it.debug("GrokVoiceController", "getConfig conversationId: $conversationId") }
                val k: MutableStateFlow<VoiceState> = controller.state
                while (true) {
                    val oldValue = k.value
                    val newValue = oldValue.copy(conversationId = conversationId)
                    if (k.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
        }
    }
}
