package app.callbacks

import app.chat.conversation.ConversationComponent

/** A callback of the conversation screen to its component, by [kind]: 2 brings the hidden input back (the overlay bar's tap). */
class ComponentCallback(private val kind: Int, private val component: ConversationComponent) : () -> Unit {
    override fun invoke() = component.restoreInput()
}
