package app.chatflow

/** What the chat screen reports to its flow: kind 0 goes back, kind 1 hands the value to the parent. */
class ChatFlowCallback(private val flow: ChatFlow, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> flow.onBack()
        else -> (flow.callbacks.fourth as (Any?) -> Any?)(value)
    }
}
