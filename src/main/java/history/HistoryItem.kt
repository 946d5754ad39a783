package history

import conversation.ConversationId

/** An item of the history: the conversation it opens and its name. */
data class HistoryItem(val id: ConversationId, val name: String)
