package chat

import app.chat2.ConversationTurn
import app.chat2.PositiveFeedback
import app.chat2.SharePressed

/** The message actions' names for the chat screen's events (app.chat2), which ChatComponent routes. */
typealias ChatEvent = app.chat2.ChatEvent

typealias ChatMessage = ConversationTurn

typealias CopyRequested = app.chat2.CopyPressed

typealias RetryRequested = app.chat2.RegeneratePressed

typealias RatingChanged = app.chat2.FeedbackPressed

/** Share the [text] of the [message]'s answer. */
fun ShareRequested(text: String, message: ChatMessage) = SharePressed(message, text)

/** The rating a thumbs-up gives. */
object Rating {
    @JvmField val POSITIVE = PositiveFeedback
}

typealias NegativeFeedback = app.chat2.NegativeFeedbackGiven
