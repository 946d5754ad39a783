package app.chat2

/**
 * The user's feedback on an answer; the category names the kind of feedback for analytics.
 */
abstract class ConversationFeedback {
    abstract val category: String
}
