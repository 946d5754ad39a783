/*
 * Holds one assistant answer as an immutable value: its text and reasoning, streaming timestamps,
 * search and image-generation data, feedback, deep-search result and card attachments keyed by id.
 * The secondary constructor maps a preview's messageId onto id and leaves every other field at its
 * default. The helper methods derive display decisions from these fields. While the main text is
 * still blank, they report deep-search results or active thinking, and they stop doing so once
 * text arrives. Citation links are found by looking up card attachments.
 */
package app.chat2

import Ld.Timestamp
import G.Feedback

data class AgentMessage(
    val id: String = "local_default_agent_message_id",
    val message: String,
    val reasoningMessage: String? = null,
    val thinkingSince: Timestamp? = null,
    val streamingMainTextSince: Timestamp? = null,
    val reasoningOpen: Boolean = false,
    val responseType: ResponseKind = ResponseKind.TEXT_RESPONSE,
    val webSearchResults: List<Any> = emptyList(),
    val xSearchResults: List<Any> = emptyList(),
    val generatedImageUrls: List<Any> = emptyList(),
    val parentResponseId: String = "",
    val imageGenPlaceholderCount: Int = 0,
    val imageGenAspectRatio: Float = 1.0f,
    val imageGenerationRequests: List<Any> = emptyList(),
    val lastTokenLength: Int = 0,
    val feedback: Feedback? = null,
    val deepSearch: DeepSearchResult? = null,
    val unifiedLayout: Boolean = false,
    val cardAttachments: Map<CardAttachmentId, CardAttachment> = emptyMap(),
    /** When the answer's last step came, and whether it is still streaming (the response updater sets them). */
    val timestamp: Timestamp? = null,
    val isComplete: Boolean = false,
    /** The conversation the answer belongs to, where the answer knows it. */
    val conversationId: String? = null,
    /** How far the answer's image generation has come. */
    val imageGenProgress: Int = 0,
) {
    /** The answer as PreviewChatComponent writes it (its id as messageId). */
    constructor(
        messageId: String,
        message: String,
        parentResponseId: String,
        imageGenProgress: Int,
        imageGenAspectRatio: Float,
        webSearchResults: List<Any> = emptyList(),
        xSearchResults: List<Any> = emptyList(),
    ) : this(
        id = messageId,
        message = message,
        parentResponseId = parentResponseId,
        imageGenProgress = imageGenProgress,
        imageGenAspectRatio = imageGenAspectRatio,
        webSearchResults = webSearchResults,
        xSearchResults = xSearchResults,
    )

    /**
     * A null or blank id gives null at once. Otherwise the id is wrapped in a CardAttachmentId and
     * looked up. The result is null if nothing is stored under it, if the entry is not a
     * CitationCard, or if that card's url is null.
     */
    fun getCitationUrl(id: String?): String? {
        if (id.isNullOrBlank()) return null
        return (cardAttachments[CardAttachmentId(id)] as? CitationCard)?.url
    }

    /**
     * True for an IMAGE_RESPONSE even when no image URLs have arrived yet.
     */
    fun hasVisibleContent(): Boolean {
        return generatedImageUrls.isNotEmpty() || responseType == ResponseKind.IMAGE_RESPONSE
    }

    /**
     * The smart cast on deepSearch works because it is a val. An answer with results but non-blank
     * text returns false.
     */
    fun hasDeepSearchResults(): Boolean {
        return deepSearch != null && deepSearch.items.isNotEmpty() && message.isBlank()
    }

    /**
     * Whitespace-only text such as "  " still counts as blank, so thinking stays active.
     */
    fun isThinkingActive(): Boolean {
        return thinkingSince != null && message.isBlank()
    }
}
