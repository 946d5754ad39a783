package app.chat2

import apiresult.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Applies each chunk of a reconnected answer's stream to [controller]'s conversation, as the send's stream is. */
class ConversationEventCollector(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val controller: GrokChatController,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        controller.handleStreamEvent(value)
    }
}
