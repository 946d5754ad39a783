package app.chat.conversation

/** Which child the conversation shows: the main child (A) or the chat (B). */
sealed interface ChatAction
