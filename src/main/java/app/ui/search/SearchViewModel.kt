package app.ui.search

/** The search screen's view model. */
typealias SearchViewModel = search.SearchViewModel
