/*
 * Immutable list screen state in which every field has a default, so ItemListData() is an empty
 * list with no cursor, no loading, no pending delete and no selection.
 */
package app.history.ui

data class ItemListData(
    val `items`: List<*> = emptyList<Any>(),
    val `cursor`: String? = null,
    val `isLoadingMore`: Boolean = false,
    val `isDeleteConfirmationPending`: Boolean = false,
    val `actionableItem`: SelectedHistoryItem? = null,
    public val `editableItem`: SelectedHistoryItem? = null,
) : ItemListUiState {
    override fun toString(): String = "Data(items=$items, cursor=$cursor, isLoadingMore=$isLoadingMore, isDeleteConfirmationPending=$isDeleteConfirmationPending, actionableItem=$actionableItem, editableItem=$editableItem)"
}
