package services

import app.subscription.FeatureFlag
import app.subscription.FeatureFlags
import attachments.UriDisplay
import grok.grpc.grokChatCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import oblebex.AnonymousCredentialGenerator
import pellevo.AddResponseRequest
import pellevo.ChatClient
import pellevo.CreateConversationAndRespondRequest
import tracking.GrokAnalytics

/** Sends the user's messages to the chat server and streams the answers back. */
class ChatStreamClient(
    private val chatClient: ChatClient,
    private val analytics: GrokAnalytics,
    private val credentialGenerator: AnonymousCredentialGenerator,
    private val scope: CoroutineScope,
    /** The model the user chose for the next message (null: the server's default). */
    private val selectedModel: () -> String?,
    /** The personality the user chose in the input (null: none). */
    private val selectedPersonality: () -> String?,
    /** The gates of the user's features. */
    private val featureFlags: FeatureFlags,
) {
    /** Whether [flag]'s gate is on for the user. */
    suspend fun isEnabled(flag: FeatureFlag): Boolean = featureFlags.isEnabled(flag)

    /**
     * Sends a message and streams its answer, each chunk as an ApiSuccess; a failed call ends the
     * flow with an ApiFailure. Without a conversation id the message starts a new conversation,
     * whose chunks carry it. The files go by their ids, a steering model (else the chosen one) by its name, the ui
     * events as the request's metadata, the chosen personality by its id; the think mode asks for
     * reasoning, deep search for a deep search of the web.
     */
    fun send(
        conversationId: String?,
        query: String,
        attachments: Set<UriDisplay>,
        parentResponseId: String?,
        steerModelId: String?,
        uiEvents: Map<String, String>?,
        isReasoning: Boolean = false,
        isDeepSearch: Boolean = false,
    ): Flow<ApiResult<*>> {
        val deepSearchPreset = if (isDeepSearch) "default" else ""
        val files = attachments.map { it.value }
        val chunks = if (conversationId == null) {
            grokChatCall(
                chatClient, analytics, "create_conversation_and_respond", credentialGenerator,
                { it.CreateConversationAndRespond() }, scope,
                CreateConversationAndRespondRequest(
                    message = query,
                    file_attachments = files,
                    model_name = steerModelId ?: selectedModel().orEmpty(),
                    response_metadata = uiEvents,
                    is_reasoning = isReasoning,
                    deepsearch_preset = deepSearchPreset,
                    custom_personality = selectedPersonality().orEmpty(),
                ),
            )
        } else {
            grokChatCall(
                chatClient, analytics, "add_response", credentialGenerator,
                { it.AddResponse() }, scope,
                AddResponseRequest(
                    conversation_id = conversationId,
                    message = query,
                    parent_response_id = parentResponseId ?: "",
                    file_attachments = files,
                    model_name = steerModelId ?: selectedModel().orEmpty(),
                    metadata = uiEvents,
                    is_reasoning = isReasoning,
                    deepsearch_preset = deepSearchPreset,
                    custom_personality = selectedPersonality().orEmpty(),
                ),
            )
        }
        return chunks.map { if (it is ApiFailure) it else ApiSuccess(it) }
    }
}
