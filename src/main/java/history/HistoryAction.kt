package history

/** An action of the history page: one of its events. */
typealias HistoryAction = app.history.ui.HistoryMainEvent
