package app.chat.conversation

import app.chat2.ChatComponent
import app.navigation.PhotoViewer

/** The chat as a child of the conversation screen. */
internal class ChatComponentWrapper(val chatComponent: ChatComponent) : MainScreenController.Child

/**
 * What the chat asks of the conversation, by [kind]: 0 a task's sheet, 1 a message taken back into
 * the input, 2 photos opened; the screen is told through the component's effects.
 */
class ConversationCallback(private val component: ConversationComponent, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> component.onEvent(QueryChangedEvent((value as app.chat2.ConversationTurn).userMessage.message))
        2 -> component.effectChannel.trySend(value as PhotoViewer)
        else -> component.effectChannel.trySend(value as Any)
    }
}
