package app.conversation

import app.history.ConversationItem

/** A list of conversations under a description: its [entries] are the conversations' rows. */
data class ConversationData(val description: String, val entries: List<ConversationItem>)
