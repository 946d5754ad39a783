package conversation

import kotlinx.serialization.Serializable

/**
 * The id of a conversation, written as its bare string.
 */
@Serializable
@JvmInline
value class ConversationId(val value: String)
