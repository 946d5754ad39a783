package app.history.ui

/** What the history list reports. */
sealed interface HistoryMainEvent {
    /** The end of the list was reached: load the next page. */
    data object LoadMore : HistoryMainEvent
}
