package app.chat2

/** The chat's state under the name its lambdas read it by. */
typealias ConversationState = GrokConversationState
