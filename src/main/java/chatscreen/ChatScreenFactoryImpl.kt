package chatscreen

import chat.ChatScreenDependencies

/** The chat screen's factory. */
class ChatScreenFactoryImpl(val dependencies: ChatScreenDependencies)
