/*
 * Serializable prompt entry. type and title must be present when decoding, while prompt,
 * description and displayLabel fall back to null when absent.
 */
package app.grok

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.conversation.modelselector.Prompt")
data class Prompt(
    @SerialName("type") val type: PromptType,
    @SerialName("prompt") val prompt: String? = null,
    @SerialName("title") val title: String,
    @SerialName("description") val description: String? = null,
    @SerialName("displayLabel") val displayLabel: String? = null,
)
