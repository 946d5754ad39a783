package conversation

import analytics.Analytics
import app.subscription.FeatureFlags
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import pellevo.AddResponseResponse
import pellevo.ChatClient
import pellevo.LoadResponsesRequest

/** The user's conversations on the chat server. */
class ConversationRepository(
    private val chatClient: ChatClient,
    /** What its calls report their start and failure to. */
    val callOptions: Analytics,
    /** Where its calls run. */
    val dispatcher: CoroutineDispatcher,
    val featureFlags: FeatureFlags,
) {
    /** The chat client its calls go to. */
    val clientHolder = ChatClientHolder { chatClient }

    /**
     * The responses of a conversation, root first, in the form a streamed answer takes: a human's
     * message as the echo of a user message, any other as a model response. A failed load is one
     * ApiFailure.
     */
    fun loadResponses(conversationId: String): Flow<ApiResult<*>> = flow {
        val responses = try {
            chatClient.LoadResponses().execute(LoadResponsesRequest(conversationId)).responses
        } catch (e: IOException) {
            emit(ApiFailure("Failed to load conversation $conversationId", e))
            return@flow
        }
        for (response in responses) {
            val chunk = if (response.sender == "human") {
                AddResponseResponse(user_response = response)
            } else {
                AddResponseResponse(model_response = response)
            }
            emit(ApiSuccess(chunk))
        }
    }
}
