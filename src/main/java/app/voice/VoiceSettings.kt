package app.voice

import grok.voice.Voice
import grok.voice.VoiceController
import grok.voice.VoiceState
import kotlinx.coroutines.flow.StateFlow

/**
 * The voice settings the conversation screen is handed: the voices the voice session's configuration offers (one
 * selected), and the choice of one, which the controller (made when first asked for) takes.
 */
class VoiceSettings(private val controller: () -> VoiceController) {
    /** The voices offered, as the session's state holds them. */
    @Suppress("UNCHECKED_CAST")
    val voices: List<Voice> get() = ((controller().state as StateFlow<VoiceState>).value).config.voices

    fun choose(voice: Voice) = controller().handleOption(voice)
}
