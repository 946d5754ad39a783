package grok.voice

import grok.voice.rpc.GrokVoiceRpcEventHandler
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.AudioTrack
import kotlinx.coroutines.CoroutineScope
import io.livekit.android.audio.AudioSwitchHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The room's state as the voice session's connection state (transformLatest's step: emits one state for each). */
class RoomStateTransform(@Suppress("unused") private val kind: Int, completion: Any?) :
    suspend (FlowCollector<ConnectionState>, Room.State) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ConnectionState>, state: Room.State) {
        collector.emit(
            when (state) {
                Room.State.CONNECTING -> ConnectionState.Connecting
                Room.State.CONNECTED -> ConnectionState.Connected
                Room.State.RECONNECTING -> ConnectionState.Reconnecting
                Room.State.DISCONNECTED -> ConnectionState.Disconnected
            }
        )
    }
}

/** The agent's (the first other participant's) audio track, once it has one. */
class ParticipantsTransform(private val controller: GrokVoiceController, completion: Any?) :
    suspend (FlowCollector<AudioTrack>, List<RemoteParticipant>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AudioTrack>, participants: List<RemoteParticipant>) {
        val agent = participants.firstOrNull { !controller.hasLocalIdentity(it) } ?: return
        agent.audioTrackPublications.firstNotNullOfOrNull { it.second as? AudioTrack }?.let { collector.emit(it) }
    }
}

/** Pairs the agent's audio track with whether the session is connected. */
object StateParticipantsCombiner : suspend (ConnectionState, AudioTrack) -> Pair<AudioTrack, Boolean> {
    override suspend fun invoke(state: ConnectionState, track: AudioTrack) = track to (state == ConnectionState.Connected)
}

/** Follows the room's events (VoiceEventHandler, kind 1) for as long as the session lives, and routes its audio as the speaker toggle says. */
class RoomEventsLambda(private val room: Room, private val controller: GrokVoiceController, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            controller.state.map { it.speakerEnabled }.distinctUntilChanged().collect { (room.audioHandler as AudioSwitchHandler).speakerphoneOn = it }
        }
        room.events.collect(VoiceEventHandler(controller, 1))
    }
}

/** Who holds the turn, from the room's active speakers: the agent while another participant speaks. */
class ActiveSpeakersLambda(private val controller: GrokVoiceController, completion: Any?) : suspend (TurnSource) -> Unit {
    override suspend fun invoke(speaker: TurnSource) {
        controller.updateState { it.copy(activeSpeaker = speaker, isAgentSpeaking = speaker == TurnSource.Agent) }
    }
}
