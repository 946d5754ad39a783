package search

import app.ui.search.SearchUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A search field's view model: its text and whether it is active, the search [search] runs for the text (the
 * latest job kept in [searchJob]), and the settings its prompt leads to ([openSettings]).
 */
class SearchViewModel(
    @JvmField val scope: CoroutineScope,
    private val search: suspend (String) -> Unit,
    private val openSettings: () -> Unit,
) {
    private val state = MutableStateFlow(SearchUiState())

    var searchJob: Job? = null

    fun uiState(): MutableStateFlow<SearchUiState> = state

    fun onQueryChange(query: String) = state.update { it.copy(query = query) }

    /** The field's search button: the text is searched again. */
    fun onSearchCtaActivated() {
        searchJob = scope.launch(block = SearchTask(this, null))
    }

    /** The field's clear button: no text, and no search running for the old one. */
    fun onClearSearchTextCtaActivated() {
        searchJob?.cancel()
        onQueryChange("")
    }

    fun onSettingsCtaActivated() = openSettings()

    internal suspend fun runSearch() = search(state.value.query)
}
