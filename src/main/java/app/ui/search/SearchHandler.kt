package app.ui.search

/** What takes the search screen's callbacks: its view model. */
typealias SearchHandler = search.SearchViewModel
