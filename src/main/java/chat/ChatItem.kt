package chat

/** An item of the chat that draws itself at its index with a value (called in compiled form). */
interface ChatItem {
    fun render(index: Int, value: Any?, composer: Any?, changed: Int)
}
