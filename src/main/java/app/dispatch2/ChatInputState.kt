package app.dispatch2

/**
 * The chat input as its send button sees it: whether the model selector is open over it, and what
 * the button does (send, or stop an answer that streams).
 */
class ChatInputState(val isModelSelectorExpanded: Boolean, private val action: () -> Unit) {
    fun onAction() = action()
}
