/*
 * Serializable citation card record with an id, a card type and an optional URL.
 */
package app.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.conversation.adapter.CitationCard")
data class CitationCard(
    val id: String,
    val cardType: String,
    val url: String? = null
)
