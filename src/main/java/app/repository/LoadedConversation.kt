package app.repository

import app.chat2.ConversationTurn
import pellevo.InFlightResponse

/** A conversation as loaded again: its turns, and the responses in it the server is still answering. */
class LoadedConversation(
    val messages: List<ConversationTurn>,
    val inFlightResponses: List<InFlightResponse>,
)
