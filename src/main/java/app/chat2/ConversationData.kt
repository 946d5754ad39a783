package app.chat2

import pellevo.ResponseStep
import pellevo.WebSearchResult
import pellevo.XPost

/**
 * What the chunks of one answer gathered so far: its steps, its search results (newest first) and
 * its cards by id. Each sent message starts a new one.
 */
data class ConversationData(
    val steps: List<ResponseStep> = emptyList(),
    val webResults: List<WebSearchResult> = emptyList(),
    val xResults: List<XPost> = emptyList(),
    val responseData: Map<CardAttachmentId, CardAttachment> = emptyMap(),
)
