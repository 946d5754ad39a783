package app.dispatch2

import app.chat.conversation.ConversationComponent
import app.chat.conversation.State
import kotlinx.coroutines.flow.StateFlow

/** What the overlay bar over the conversation's hidden input shows: the screen's state (its query). */
val ConversationComponent.overlayState: StateFlow<State>
    get() = state
