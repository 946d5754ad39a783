package app.chat

/** What the conversation screen is handed in this place: the user graph's chat controller factory. */
typealias ConversationStore = controllers.ChatControllerFactoryImpl
