package ui

/** The modes the conversation screen is shown in: the reset of a conversation whose model picker is off opens voice mode. */
enum class UiMode { VoiceMode }

/** Routes the conversation screen to the mode selected: [onVoiceMode] opens voice mode (true) or leaves it. */
class ModeRouter(private val onVoiceMode: (Boolean) -> Unit) {
    fun onModeSelected(mode: UiMode) = onVoiceMode(mode == UiMode.VoiceMode)
}
