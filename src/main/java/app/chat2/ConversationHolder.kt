package app.chat2

import conversation.ConversationId
import kotlinx.coroutines.flow.MutableStateFlow

/** The conversation a chat has open, by its id (EventCollector kind 10 follows a flow of them). */
class ConversationHolder {
    val activeConversationId = MutableStateFlow<ConversationId?>(null)
}
