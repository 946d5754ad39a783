package app.chat2

import conversation.ConversationId
import kotlinx.coroutines.flow.SharedFlow

/** What the history screen tells the chat: a conversation picked there is opened. */
class DefaultEventBus(private val historyEvents: SharedFlow<Any>) : EventBus {
    override suspend fun observe(controller: GrokChatController) {
        historyEvents.collect { event -> if (event is ConversationId) controller.loadConversation(event.value) }
    }
}
