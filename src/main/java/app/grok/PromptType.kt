package app.grok

import kotlinx.serialization.Serializable

/** What a suggested prompt of home does: asks a question, or asks for an image. */
@Serializable
enum class PromptType { TEXT, IMAGE }
