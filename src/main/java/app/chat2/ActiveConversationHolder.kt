package app.chat2

/** What the model selector is handed beside its sources: the conversation in use. The selector reads nothing of it. */
class ActiveConversationHolder
