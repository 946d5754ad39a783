package app.flow

import app.chatflow.ChatFlow

/** The flow's chat child. */
class FlowBranch(val flow: ChatFlow)
