package app.text.compat

import conversation.ConversationId

/** The id as a key: its bare string. */
fun ConversationId.toKeyString(): String = value
