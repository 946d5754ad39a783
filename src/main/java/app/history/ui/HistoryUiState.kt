package app.history.ui

/** What the history page shows: its list ([HistoryListState]) once loaded. */
interface HistoryUiState

typealias HistoryState = HistoryUiState

/** The history list's header: whether it shows. */
interface HeaderState {
    val visible: Boolean
}
