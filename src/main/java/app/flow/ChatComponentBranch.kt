package app.flow

import app.ui.appbar.AppBarState

/** The flow's app bar child. */
class ChatComponentBranch(val appBar: AppBarState)
