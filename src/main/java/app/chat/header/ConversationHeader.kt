/*
 * Maps the chat controller's state to the header's state, enabling a new chat once the chat has
 * any message; the factory builds each controller over a chat controller it fetches at creation.
 */
package app.chat.header

import app.chat2.GrokChatController
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The conversation's header: a new chat can be started once the conversation has a turn. */
data class ConversationHeaderState(val isNewChatEnabled: Boolean)

class ConversationHeaderController(componentContext: ComponentContext, chat: GrokChatController) {
    /**
     * Eager sharing in the component's lifecycle scope keeps this current without subscribers; it
     * starts disabled until the chat's state maps.
     */
    val state: StateFlow<ConversationHeaderState> = chat.state
        .map { ConversationHeaderState(it.messages.isNotEmpty()) }
        .stateIn(componentContext.coroutineScope(), SharingStarted.Eagerly, ConversationHeaderState(false))
}

class ConversationHeaderControllerFactory(private val chat: () -> GrokChatController) {
    /**
     * The chat supplier is called again on each create.
     */
    fun create(componentContext: ComponentContext) = ConversationHeaderController(componentContext, chat())
}
