/*
 * An event carrying the input's new text, which onEvent copies into the state's query.
 */
package app.chat.conversation

data class QueryChangedEvent(val query: String) : ConversationEvent {
    override fun toString(): String = "OnQueryChanged(query=$query)"
}
