package app.conversation

import app.ui.menu.MenuItem

/** The entries of a message's menu, in the order they are shown. */
typealias MessageList = List<MenuItem>
