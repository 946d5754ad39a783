/*
 * Runs keyword searches over conversations and publishes the outcome as state. setKeyword cancels
 * any running search and turns an error back into idle. It then launches performSearch on the
 * controller's scope, unless the current results already belong to that keyword. performSearch
 * calls the search service and writes either de-duplicated results or an error into the private
 * status flow. The public state exposes that flow through RpcFlow and stateIn, starting at
 * SearchEmpty.
 */
package grok.chat

import Dd.B0_2
import apiresult.ApiFailure
import apiresult.ApiSuccess
import app.history.ui.HistoryProvider
import logging.LogLevel
import logging.LogRegistry
import app.rpc.RpcFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lifecycle.Clearable

class GrokSearchController(
    initialKeyword: String,
    scopeSource: CoroutineContext,
    private val searchService: SearchService,
    private val provider: HistoryProvider
) : Clearable {

    private val scope = CoroutineScope(scopeSource)
    /**
     * Every write here goes through compareAndSet, so a write retries whenever the value changed
     * between the read and the write.
     */
    private val stateFlow = MutableStateFlow<SearchStatus>(SearchIdle)
    val state: StateFlow<SearchState> = RpcFlow(stateFlow, this, 7).stateIn(
        scope,
        B0_2.a,
        SearchEmpty
    )

    /**
     * Declared before the init block so its null initializer runs first; placed after it, the
     * initializer would overwrite the job that setKeyword launches.
     */
    private var searchJob: Job? = null

    init {
        setKeyword(initialKeyword)
    }

    fun setKeyword(keyword: String) {
        searchJob?.cancel()
        var newState: SearchStatus
        do {
            val current = stateFlow.value
            // An error becomes idle, so lastKeyword is null and a new search always starts; idle
            // and results states are kept unchanged.
            newState = when (current) {
                is SearchError -> SearchIdle
                is SearchIdle, is SearchResults -> current
            }
        } while (!stateFlow.compareAndSet(current, newState))

        // Skip a new search when the results already belong to this keyword
        val lastKeyword = (newState as? SearchResults)?.keyword
        if (lastKeyword != keyword) {
            searchJob = scope.launch { performSearch(keyword) }
        }
    }

    private suspend fun performSearch(keyword: String) {
        // Only loggers whose minimum level is Debug or lower receive the message.
        val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val logMsg = "GrokSearchController: Searching for '" + keyword + "'"
        loggers.forEach { it.log(null, logMsg) }

        when (val result = searchService.search(keyword)) {
            is ApiSuccess -> {
                val data = result.value as List<SearchHit>
                while (true) {
                    val current = stateFlow.value
                    val mapped = run {
                        // Keeps the first hit for each conversationId in input order, so hits with
                        // ids a, b, a yield a and b.
                        val seen = HashSet<String>()
                        val uniqueHits = ArrayList<SearchHit>()
                        for (hit in data) {
                            if (seen.add(hit.conversationId)) uniqueHits.add(hit)
                        }
                        uniqueHits.map { JsonInitializer(it.conversationId, it.title, it.lastMessage) }
                    }
                    val newState = SearchResults(keyword = keyword, results = mapped)
                    if (stateFlow.compareAndSet(current, newState)) break
                }
            }
            is ApiFailure -> {
                while (true) {
                    val current = stateFlow.value
                    // A failure replaces whatever state is current, including results from an
                    // earlier keyword.
                    if (stateFlow.compareAndSet(current, SearchError)) break
                }
            }
        }
    }

    override fun onCleared() {
        // No-op
    }
}
