package responses

import app.chat2.CardAttachment
import app.chat2.CardAttachmentId
import app.chat2.CitationCard
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.LogLevel
import logging.LogRegistry
import pellevo.AddResponseResponse

object ResponseDataExtractor {
    /** Extra keys in a card's JSON are ignored. */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The citation card a chunk carries, keyed by its id; null for a chunk without one, for
     * another kind of card, and for a card that does not parse (logged as an error).
     */
    fun extract(response: AddResponseResponse): Pair<CardAttachmentId, CardAttachment>? {
        val jsonData = response.card_attachment?.json_data ?: return null
        if (!jsonData.contains("citation_card")) return null
        return try {
            val parsed = json.decodeFromString(app.chat.CitationCard.serializer(), jsonData)
            val id = CardAttachmentId(parsed.id)
            Pair(id, CitationCard(id, parsed.cardType, parsed.url))
        } catch (e: SerializationException) {
            LogRegistry.loggers.values.filter { it.level <= LogLevel.Error }.forEach { it.log(null, null, e) }
            null
        } catch (e: IllegalArgumentException) {
            LogRegistry.loggers.values.filter { it.level <= LogLevel.Error }.forEach { it.log(null, null, e) }
            null
        }
    }
}
