package app.chat.conversation

/** The conversation's chat child. */
object ChatActionB : ChatAction
