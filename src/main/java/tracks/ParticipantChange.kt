package tracks

import grok.voice.GrokVoiceController
import grok.voice.VoiceState
import io.livekit.android.room.track.AudioTrack

/** The agent's audio track came (or went) while connected: whether the agent can be heard speaking. */
class ParticipantChange(
    @Suppress("unused") private val controller: GrokVoiceController,
    @Suppress("unused") private val track: AudioTrack,
    private val connected: Boolean,
) : (VoiceState) -> VoiceState {
    override fun invoke(state: VoiceState): VoiceState = state.copy(isAgentSpeaking = connected && state.isAgentSpeaking)
}
