package app.chatflow

import app.args.ChatScreen

/** The chat flow's screen child. */
class ChatEventBranch(val screen: ChatScreen)
