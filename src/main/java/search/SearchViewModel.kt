package search

/** The search field's view model. */
typealias SearchViewModel = app.ui.search.SearchViewModel
