package chatscreens

import screens.ScreenDependencies

/** The chat screen entry's factory. */
class ChatScreenEntryFactoryImpl(val dependencies: ScreenDependencies)
