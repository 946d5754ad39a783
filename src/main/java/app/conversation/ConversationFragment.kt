package app.conversation

import app.chat2.GrokConversationState
import kotlinx.coroutines.flow.StateFlow

/** The conversation screen: a conversation event about the one on screen deselects it (EventCollector kind 13). */
interface ConversationFragment {
    val viewModel: ViewModel

    fun selectConversation(conversationId: String?, animate: Boolean)

    class ViewModel(val chatState: ChatState)

    class ChatState(val flow: StateFlow<GrokConversationState>)
}
