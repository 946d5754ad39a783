package transforms

import grok.voice.GrokVoiceController
import grok.voice.TurnSource
import io.livekit.android.room.participant.Participant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Whose turn the room's active speakers show (kind 5): the agent's while another participant speaks, else the user's. */
class ActiveSpeakersFlow(
    private val speakers: Flow<List<Participant>>,
    private val controller: GrokVoiceController,
    @Suppress("unused") private val kind: Int,
) : Flow<TurnSource> {
    override suspend fun collect(collector: FlowCollector<TurnSource>) = speakers.collect { list ->
        val local = controller.awaitRoom().localParticipant
        collector.emit(if (list.any { it !== local }) TurnSource.Agent else TurnSource.User)
    }
}
