package app.history.ui

import app.text.compat.toKeyString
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
    /** The item a row of the list draws (ComposeLambda kind 10): the one the list's actions are for. */
    val item: ListItem? get() = actionableItem

    /** Whether that row shows selected: its conversation is the one open. */
    val isSelected: Boolean get() = actionableItem != null && actionableItem.historyItem.id.toKeyString() == activeConversationId

    /**
     * Prints the id as ConversationId(raw=...) and a missing id as null.
     */
    override fun toString(): String = "Data(items=$items, canLoadMore=$canLoadMore, actionableItem=$actionableItem, isDeleteConfirmationVisible=$isDeleteConfirmationVisible, activeConversationId=${activeConversationId?.let { "ConversationId(raw=$it)" } ?: "null"})"
}
