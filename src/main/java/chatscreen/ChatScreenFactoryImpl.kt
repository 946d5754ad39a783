package chatscreen

import chat.ChatScreenDependencies

/**
 * The chat screen's factory, as the user graph builds it: it keeps what the screen is made from and
 * makes nothing yet: nothing in the build asks it to.
 */
class ChatScreenFactoryImpl(val dependencies: ChatScreenDependencies)
