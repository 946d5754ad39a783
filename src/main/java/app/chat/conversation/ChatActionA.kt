package app.chat.conversation

/** The conversation's main child. */
object ChatActionA : ChatAction
