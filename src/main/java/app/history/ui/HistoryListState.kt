package app.history.ui

import listing.ItemCollection

data class HistoryListState(
    val `items`: ItemCollection,
    val `canLoadMore`: Boolean,
    val `actionableItem`: ListItem?,
    val `isDeleteConfirmationVisible`: Boolean,
    val `activeConversationId`: String?,
) : HistoryUiState {
    /**
     * Same as copy(activeConversationId = ...). All other fields carry over unchanged.
     */
    fun withActiveConversationId(newActiveConversationId: String?): HistoryListState = HistoryListState(
        items = items,
        canLoadMore = canLoadMore,
        actionableItem = actionableItem,
        isDeleteConfirmationVisible = isDeleteConfirmationVisible,
        activeConversationId = newActiveConversationId,
    )
    /**
     * Prints the id as ConversationId(raw=...) and a missing id as null.
     */
    override fun toString(): String = "Data(items=$items, canLoadMore=$canLoadMore, actionableItem=$actionableItem, isDeleteConfirmationVisible=$isDeleteConfirmationVisible, activeConversationId=${activeConversationId?.let { "ConversationId(raw=$it)" } ?: "null"})"
}
