package app.chat.conversation

/** The conversation's children as its child factory (ConversationFlowAdapter kind 4) reads them: its stack's configurations. */
typealias ChatAction = ConversationConfig
