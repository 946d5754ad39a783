package app.chat.conversation

/** The conversation's chat child. */
typealias ChatActionB = ConversationConfig.Main
