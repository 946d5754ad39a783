package app.ui.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search.SearchTask

/**
 * A search field's view model: its text and whether it is active, the search [runQuery] runs for the text (the
 * latest job kept in [searchJob]), and the settings its prompt leads to ([openSettings]).
 */
class SearchViewModel(
    @JvmField val scope: CoroutineScope,
    private val runQuery: suspend (String) -> Unit,
    private val openSettings: () -> Unit,
) : SearchHandler {
    private val state = MutableStateFlow(SearchUiState())

    var searchJob: Job? = null

    fun uiState(): MutableStateFlow<SearchUiState> = state

    override fun onQueryChange(query: String) = state.update { it.copy(query = query) }

    /** The field's search button: the text is searched again. */
    override fun onSearchCtaActivated() {
        searchJob?.cancel()
        searchJob = scope.launch(block = SearchTask(this, null))
    }

    /** The field's clear button: no text, searched (a blank text searches nothing), and no search running for the old one. */
    override fun onClearSearchTextCtaActivated() {
        searchJob?.cancel()
        onQueryChange("")
        searchJob = scope.launch(block = SearchTask(this, null))
    }

    override fun onSettingsCtaActivated() = openSettings()

    internal suspend fun runSearch() = runQuery(state.value.query)
}
