/*
 * Wraps a conversation id as a ServerEvent and prints it in short form through toString.
 */
package grok.voice.rpc

import conversation.ConversationId

data class ConversationCreatedEvent(val conversationId: ConversationId) : ServerEvent() {
    override fun toString(): String = "ConversationCreated(conversationId=$conversationId)"
}
