package input

/** What takes the conversation screen's input events: the conversation (its onEvent). */
typealias InputHandler = app.chat.conversation.MainScreenController
