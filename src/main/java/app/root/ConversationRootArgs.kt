package app.root

import conversation.ConversationId

/** What the conversation root is opened with: the conversation to show first, if any. */
data class ConversationRootArgs(val initialConversationId: ConversationId? = null)
