package ui

/** The modes the conversation screen is shown in: the reset of a conversation whose model picker is off opens voice mode. */
enum class UiMode { VoiceMode }
