package history

/** The history page's view model. */
typealias HistoryViewModel = app.history.ui.HistoryViewModel
