/*
 * A serializable card attachment that holds a citation's id and an optional url, which
 * getCitationUrl reads.
 */
package app.chat2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.chat.GrokChatComponent.CardAttachment.CitationCard")
data class CitationCard(
    val id: CardAttachmentId,
    val type: String = "citation_card",
    val url: String?
) : CardAttachment
