/*
 * Serializable Config whose optional initial conversation id defaults to null.
 */
package app.conversation

import conversation.ConversationId
import kotlinx.serialization.Serializable

@Serializable
data class Conversation(
  val initialConversationId: ConversationId? = null,
) : Config
