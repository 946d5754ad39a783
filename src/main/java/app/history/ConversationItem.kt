package app.history

import pellevo.Conversation

/** A conversation in a list of them, and whether it is the one chosen. */
class ConversationItem(val conversation: Conversation, val selected: Boolean)
