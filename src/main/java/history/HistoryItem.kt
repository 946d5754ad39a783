package history

/** An entry of the history, by its id and name: a conversation's title (and date), or for the media an image's url. */
typealias HistoryItem = grok.chat.ConversationTitleItem
