/*
 * Serializable shape of a conversation-created message. ServerEventHandler decodes it from the RPC
 * JSON payload and reads only conversation.id; previous_item_id may be null.
 */
package grok.voice.rpc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationCreatedPayload(
    @SerialName("type")
    val type: String,
    @SerialName("event_id")
    val event_id: String,
    @SerialName("conversation")
    val conversation: ConversationPayload,
    @SerialName("previous_item_id")
    val previous_item_id: String?
)
