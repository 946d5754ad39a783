package app.chat

import conversation.ConversationId
import kotlinx.coroutines.flow.MutableStateFlow

/** The conversation the user has open, across the app's screens. */
class ConversationStore {
    val active = MutableStateFlow<ConversationId?>(null)
}

typealias ChatViewModel = app.chat2.GrokChatController
