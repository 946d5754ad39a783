package app.subscription

/** A voice as the server offers it. */
data class VoiceOption(
    val id: String,
    val name: String,
    val description: String,
    val disablePersonalities: Boolean,
)
