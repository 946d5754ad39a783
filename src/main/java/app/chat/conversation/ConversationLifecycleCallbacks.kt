package app.chat.conversation

import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.launch

/**
 * The conversation's lifecycle callbacks, by [kind]: on resume (0) the model selector is refreshed
 * and the open conversation reloaded (a streaming answer is left to finish).
 */
class ConversationLifecycleCallbacks(private val lifecycle: Lifecycle, private val owner: ConversationComponent, private val kind: Int) :
    Lifecycle.Callbacks {
    override fun onResume() {
        if (kind != 0) return
        owner.modelSelectorController.get().refresh()
        val chat = owner.chatViewModel
        chat.scope.launch { chat.uiState.value.conversationId?.let(chat::reloadConversation) }
    }
}
