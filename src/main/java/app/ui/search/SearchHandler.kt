package app.ui.search

/** What takes the search screen's callbacks: its text, its search and clear buttons, its settings prompt. */
interface SearchHandler {
    fun onQueryChange(query: String)

    fun onSearchCtaActivated()

    fun onClearSearchTextCtaActivated()

    fun onSettingsCtaActivated()
}
