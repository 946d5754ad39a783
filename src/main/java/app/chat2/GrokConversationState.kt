package app.chat2

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * Only messages lacks a default; every flag starts false and every collection empty, so a new
 * state shows no streaming, thinking or loading.
 */
data class GrokConversationState(
    val messages: PersistentList<ConversationTurn>,
    val conversationId: String? = null,
    val previousResponseId: String? = null,
    val isStreaming: Boolean = false,
    val isProcessingImage: Boolean = false,
    val followUpSuggestions: Set<FollowUp> = persistentSetOf(),
    val pendingImageRequest: ImmutableList<Any> = persistentListOf(),
    val isButtonVibrationEnabled: Boolean = false,
    val isGrokVibrationEnabled: Boolean = false,
    val isAutoScrollToBottomEnabled: Boolean = false,
    val isChartJsEnabled: Boolean = false,
    val isInputExpanded: Boolean = false,
    val isThink: Boolean = false,
    val isDeepSearch: Boolean = false,
    val showLoadingIndicator: Boolean = false,
    val selectedCitation: CardAttachmentId? = null,
    /** A conversation is being loaded again (ConversationReloader). */
    val isLoadingConversation: Boolean = false,
    /** The blank session's flags, as the reload found them. */
    val isBlankSessionEnabled: Boolean = false,
    val isNewConversationButtonEnabled: Boolean = false,
    /** Set, with the loading flag, while a reload reconnects to an answer still streaming. */
    val isExportingConversation: Boolean = false,
) {
    /** The state as PreviewChatComponent writes it: the turns, the ids, follow-ups and pending image requests. */
    constructor(
        messages: PersistentList<ConversationTurn>,
        conversationId: String?,
        previousResponseId: String?,
        followUpSuggestions: Set<FollowUp>,
        pendingImageRequest: ImmutableList<Any>,
    ) : this(
        messages = messages,
        conversationId = conversationId,
        previousResponseId = previousResponseId,
        followUpSuggestions = followUpSuggestions,
        pendingImageRequest = pendingImageRequest,
        isStreaming = false,
    )
}
