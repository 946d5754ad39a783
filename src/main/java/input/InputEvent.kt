package input

/** An event of the conversation screen's input: a conversation event. */
typealias InputEvent = app.chat.conversation.ConversationEvent
