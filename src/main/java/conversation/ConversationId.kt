package conversation

import kotlinx.serialization.Serializable

/**
 * The id of a conversation, written as its bare string.
 */
@Serializable
@JvmInline
value class ConversationId(val value: String) {
    /** The id, as EventCollector reads it. */
    val id: String get() = value
}
