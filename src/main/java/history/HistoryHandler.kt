package history

/** What takes the history page's actions: its view model. */
typealias HistoryHandler = app.history.ui.HistoryViewModel
