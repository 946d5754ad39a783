package app.chat2

import apiresult.ApiFailure
import apiresult.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** What a reconnected answer's stream does when it fails: the failure goes to [controller] as a streamed failure does. */
class ConversationErrorHandler(
    private val controller: GrokChatController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<ApiResult<*>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<*>>, cause: Throwable) {
        controller.handleStreamEvent(ApiFailure(cause.message, cause))
    }
}
