package app.history.ui

/** What the history list reports: taps on its items, its sheets and dialogs. */
sealed interface HistoryMainEvent {
    /** The end of the list was reached: load the next page. */
    data object LoadMore : HistoryMainEvent

    data class ItemClicked(val item: HistoryItem) : HistoryMainEvent

    data class ItemLongClicked(val item: HistoryItem) : HistoryMainEvent

    data class ItemMenuClicked(val item: HistoryItem) : HistoryMainEvent

    data object PinnedSheetDismissed : HistoryMainEvent

    data object PinnedPinClicked : HistoryMainEvent

    data object PinnedEditClicked : HistoryMainEvent

    data object PinnedDeleteClicked : HistoryMainEvent

    data object PinnedDeleteDismissed : HistoryMainEvent

    data object PinnedDeleteConfirmed : HistoryMainEvent

    data object RecentSheetDismissed : HistoryMainEvent

    data object RecentPinClicked : HistoryMainEvent

    data object RecentEditClicked : HistoryMainEvent

    data object RecentDeleteClicked : HistoryMainEvent

    data object RecentDeleteDismissed : HistoryMainEvent

    data object RecentDeleteConfirmed : HistoryMainEvent

    /** The rename was given up. */
    data object EditDismissed : HistoryMainEvent

    data object LoadMoreMedia : HistoryMainEvent

    data class MediaClicked(val item: HistoryItem) : HistoryMainEvent

    data class MediaLongClicked(val item: HistoryItem) : HistoryMainEvent

    data object MediaSheetDismissed : HistoryMainEvent

    data object MediaDeleteClicked : HistoryMainEvent
}
