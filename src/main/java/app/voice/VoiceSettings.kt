package app.voice

import kotlinx.coroutines.flow.MutableStateFlow

/** The user's voice settings the conversation reads: whether answers are read aloud. */
class VoiceSettings {
    val readAloud = MutableStateFlow(false)
}
