package responses

import app.chat.parseCitationCard
import app.chat2.CardAttachment
import app.chat2.CardAttachmentId
import pellevo.AddResponseResponse

object ResponseDataExtractor {
    /**
     * The citation card a chunk carries, keyed by its id; null for a chunk without one, for
     * another kind of card, and for a card that does not parse (logged as an error).
     */
    fun extract(response: AddResponseResponse): Pair<CardAttachmentId, CardAttachment>? = parseCitationCard(response)
}
