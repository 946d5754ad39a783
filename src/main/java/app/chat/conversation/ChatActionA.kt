package app.chat.conversation

import kotlinx.serialization.Serializable

/** The conversation's other child (its context, the user's session and credentials); nothing opens it here. */
@Serializable
data object ChatActionA : ConversationConfig
