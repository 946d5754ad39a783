/*
 * Launch arguments for a conversation screen: an optional conversation to open first.
 */
package app.chat.conversation

import conversation.ConversationId

data class ConversationArgs(
    val initialConversationId: ConversationId? = null
) {
    override fun toString(): String = "Args(initialConversationId=$initialConversationId)"
}
