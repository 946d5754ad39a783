package app.rpc

import grok.chat.SearchEmpty
import grok.chat.SearchIdle
import grok.chat.SearchState
import grok.chat.SearchStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The mapped flows R8 merged into one class, [kind] choosing the mapping of [source]'s values for [owner]: kind 7 is a
 * search controller's status as its screen shows it (no results yet shows nothing).
 */
class RpcFlow(private val source: Flow<*>, private val owner: Any?, private val kind: Int) : Flow<SearchState> {
    override suspend fun collect(collector: FlowCollector<SearchState>) = source.collect {
        collector.emit(if (it == SearchIdle) SearchEmpty else it as SearchStatus)
    }
}
