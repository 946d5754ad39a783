package app.chat.conversation

/** Loads a conversation, by its id, into the chat. */
fun interface ConversationLoader {
    fun load(conversationId: String)
}
