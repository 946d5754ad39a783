package U

import conversation.ConversationId

/** A conversation to open, by its id. */
data class ConversationRef(val conversationId: ConversationId)
