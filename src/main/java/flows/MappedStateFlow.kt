package flows

import grok.voice.ConnectionState
import grok.voice.VoiceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** A voice state's part as a flow: kind 2 is its connection state. */
class MappedStateFlow(private val state: StateFlow<VoiceState>, @Suppress("unused") private val kind: Int) : Flow<ConnectionState> {
    override suspend fun collect(collector: FlowCollector<ConnectionState>) = state.map { it.connectionState }.collect(collector)
}
