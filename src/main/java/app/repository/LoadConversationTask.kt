package app.repository

import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import app.chat.buildChatHistory
import conversation.ConversationRepository
import grpc.callGrokGrpc
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import pellevo.LoadResponsesRequest

/**
 * Loads [conversationId] again on the repository's dispatcher: its responses as turns (the last answer's branch) and
 * those still being answered. A gRPC or network failure comes back as the ApiFailure of the call.
 */
class LoadConversationTask(
    private val repository: ConversationRepository,
    private val conversationId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ApiResult<LoadedConversation> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<LoadedConversation> = withContext(repository.dispatcher) {
        val loaded = repository.clientHolder.client().callGrokGrpc(null, repository.callOptions, "load_responses") {
            LoadResponses().execute(LoadResponsesRequest(conversationId))
        }
        when (loaded) {
            is ApiSuccess -> ApiSuccess(
                LoadedConversation(buildChatHistory(conversationId, null, loaded.value.responses), loaded.value.in_flight_responses),
            )
            is ApiFailure -> loaded
        }
    }
}
