package app.root

import conversation.ConversationId

/** What the conversation root is opened with: the conversation to show first, if any, and whether voice opens at once. */
data class ConversationRootArgs(val initialConversationId: ConversationId? = null, val voice: Boolean = false)
