package app.events

/** Something that happened to a [conversation] (EventCollector kinds 2 and 13). */
interface ConversationEvent {
    val conversation: Conversation

    interface Conversation {
        val id: String
    }
}
