package app.search

import app.chatflow.ChatFlow

/** A callback of the chat flow's children: kinds 2 and 4 take the flow back, kind 3 runs its receiver. */
class SearchListItems(private val kind: Int, private val receiver: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        3 -> (receiver as () -> Any?)()
        else -> (receiver as ChatFlow).onBack()
    }
}
