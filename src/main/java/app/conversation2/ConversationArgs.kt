/*
 * Serializable conversation configuration that carries an optional ID to open first; its toString
 * prints only that ID.
 */
package app.conversation2

import conversation.ConversationId
import kotlinx.serialization.Serializable

@Serializable
data class ConversationArgs(
    /** The conversation ID to load initially. */
    val initialConversationId: ConversationId? = null
) : ConversationArgsBase {
    override fun toString(): String = "Conversation(initialConversationId=$initialConversationId)"

    companion object
}
