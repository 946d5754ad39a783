/*
 * Turns user actions into chat requests and folds the streamed replies into one observable
 * conversation state. Each send, retry or reload cancels the previous coroutine in activeJob and
 * starts a new one on the controller's scope. Every stream chunk goes through handleStreamEvent to
 * handleResponse, which rebuilds the turn list inside a single state update. Image replies take a
 * separate path through applyImageGeneration, with the mutable images list and the imageMode,
 * imageModerated and aspect-ratio fields as shared state. turnState collects reasoning steps and
 * search results for the answer in progress and is reset when a new message is sent.
 */
package app.chat2

import answers.ResponseChecks
import chat.ui.ChatStateLambda
import attachments.FileAttachment
import attachments.UriDisplay
import conversation.ConversationRepository
import dagger.Lazy
import files.FilePreferences
import app.dispatch2.FileUploader
import pellevo.AddResponseResponse
import pellevo.CreateConversationAndRespondResponseChunk
import pellevo.Response
import pellevo.ResponseStep
import java.net.URLDecoder
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lifecycle.Disposable
import logging.LogLevel
import logging.LogRegistry
import models.ModelCatalog
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import responses.ResponseDataExtractor
import services.AnalyticsRegistry
import services.ChatStreamClient
import analytics.AnalyticsEvent
import util.AttachmentMessageUtil
import util.ExceptionMessageUtil
import web.UrlResolver

/**
 * Drives a Grok chat: sends messages, applies streamed responses to the
 * message list, tracks image generation and loads conversations.
 */
class GrokChatController(
    val repository: ConversationRepository,
    val fileCache: FileUploader,
    val preferences: FilePreferences,
    val analytics: AnalyticsRegistry,
    val exceptionMessageUtil: Lazy<ExceptionMessageUtil>,
    val attachmentMessageUtil: Lazy<AttachmentMessageUtil>,
    val sessionStore: SessionStore,
    val urlResolver: UrlResolver,
    val chatClient: ChatStreamClient,
    val modelCatalog: ModelCatalog,
    val eventBus: EventBus,
    segmentCoroutineContext: CoroutineContext,
) : Disposable {
    /**
     * Scope for every coroutine this controller launches; dispose cancels it, and that ends the
     * stream and both observers.
     */
    @JvmField val scope = CoroutineScope(segmentCoroutineContext)

    /**
     * Single source of truth for the UI; all changes go through update or a direct value
     * assignment, and uiState exposes it read-only.
     */
    val state = MutableStateFlow(GrokConversationState(messages = persistentListOf()))

    val conversationHolder = ConversationHolder()

    /**
     * Buffered channel; receiveAsFlow delivers each element to only one collector, even when
     * several collect inputFlow.
     */
    val inputChannel = Channel<Any>(Channel.BUFFERED)
    val inputFlow = inputChannel.receiveAsFlow()

    /**
     * At most one stream or reload is tracked here; starting a new one cancels whatever is stored.
     */
    var activeJob: Job? = null
    /**
     * Steps, web and X results and response data collected for the answer being streamed;
     * sendMessage and reset start it afresh.
     */
    var turnState = ConversationData()
    /**
     * Stays true from the first image chunk until a model_response, finishImageGeneration or reset
     * clears it, so later chunks keep going to applyImageGeneration.
     */
    var imageMode = false
    var imageAttachmentCount = 1
    /**
     * Width over height of the generated image; the default 1.3333334 equals 4/3, as for 1024 by
     * 768.
     */
    var imageAspectRatio = 1.3333334f
    /**
     * Images of the running generation, matched to stream chunks by requestId; cleared once they
     * are written into the last turn as final.
     */
    var images = mutableListOf<ImageGenerationData>()
    val uiState: StateFlow<GrokConversationState> = state.asStateFlow()
    /**
     * Set when a streamed image comes back moderated, so that finishImageGeneration marks the last
     * turn's images as moderated.
     */
    var imageModerated = false

    init {
        val initMessage = "GrokChatController init ${state.value.conversationId}"
        // Only loggers whose minimum level admits Debug receive the message.
        for (logger in LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }) {
            logger.debug(null, initMessage)
        }
        // Both observers get the controller itself and run until the scope is cancelled.
        scope.launch { eventBus.observe(this@GrokChatController) }
        scope.launch { sessionStore.observe(this@GrokChatController) }
    }

    override fun dispose() {
        scope.cancel()
    }

    // ────────────────────────────────────────────
    // Public Actions
    // ────────────────────────────────────────────

    /** Send a new message with optional attachments. */
    fun sendMessage(
        query: String,
        fileAttachments: Set<FileAttachment> = emptySet(),
        parentResponseId: String? = null,
        steerModelId: String? = null,
        uiEvents: Map<String, String>? = null,
    ) {
        // Logged before any state changes; a conversation without an id yet is reported with an
        // empty string.
        analytics.logEvent(
            AnalyticsEvent.CHAT_MESSAGE_SENT,
            mapOf(
                "text" to query,
                "conversationId" to (uiState.value.conversationId ?: ""),
                "isDeepSearch" to uiState.value.isDeepSearch.toString(),
                "isThink" to uiState.value.isThink.toString(),
            ),
        )

        // The order matters: the old stream is cancelled and the step state is cleared before the
        // new turn starts, so chunks from the previous answer cannot mix into this one.
        turnState = ConversationData()
        activeJob?.cancel()
        state.update {
            it.copy(isStreaming = true, followUpSuggestions = persistentSetOf(), showLoadingIndicator = true)
        }

        // Uploaded files are sent by id; local content URIs are sent as they are.
        val uploadedSet = fileAttachments.mapNotNull { attachment ->
            attachment.fileId
                ?: if (attachment.path.startsWith("content://")) UriDisplay(attachment.path) else null
        }.toSet()

        // With a blank query and at least one attachment, the message text comes from fallbackText
        // instead of staying empty.
        val userMessage = Response(
            message = fallbackText(query, uploadedSet),
            file_attachments = uploadedSet.map { it.value },
        )

        val request = AddResponseResponse(userMessage)

        // The local request goes through the same handleResponse path as stream chunks before the
        // network call, so the turn shows without waiting for the server.
        activeJob = scope.launch {
            handleResponse(request)
            // conversationId and the search flags are read when the coroutine runs, after
            // handleResponse; the id is null for a conversation that has not been created yet.
            chatClient.send(
                uiState.value.conversationId,
                query,
                uploadedSet,
                parentResponseId,
                steerModelId,
                uiEvents,
                uiState.value.isThink,
                uiState.value.isDeepSearch,
            ).collect { handleStreamEvent(it) }
            // The stream has ended: the answer is complete.
            state.update { it.copy(isStreaming = false, showLoadingIndicator = false) }
        }
    }

    /**
     * Example: a blank query with one attachment gets the built attachment message; "  " with no
     * attachments is returned unchanged.
     */
    fun fallbackText(text: String, attachments: Set<Any?>): String {
        return if (text.isBlank() && attachments.isNotEmpty()) {
            attachmentMessageUtil.get().buildMessage()
        } else {
            text
        }
    }

    /** Stops the active stream and finalizes any partially generated images. */
    fun finishImageGeneration() {
        // Cancelling first stops further chunks from changing images while they are being
        // finalized.
        activeJob?.cancel()
        state.update { it.copy(isStreaming = false, showLoadingIndicator = false) }

        // Every pending image is marked final, whatever its progress, and written into the last
        // turn with the current aspect ratio.
        if (images.isNotEmpty()) {
            images = images.map { it.copy(isFinal = true) }.toMutableList()
            state.update {
                it.copy(messages = applyTransform(it.messages) { turn -> turn.withImages(images, imageAspectRatio) })
            }
        }
        images.clear()

        // Moderation is applied after the final images, so the moderated state replaces them for
        // imageAttachmentCount slots.
        if (imageModerated) {
            imageModerated = false
            state.update {
                it.copy(
                    messages = applyTransform(it.messages) { turn ->
                        turn.withModeratedImages(imageAttachmentCount)
                    },
                )
            }
        }

        imageMode = false
    }

    /** Retries the last user message. */
    fun regenerate() {
        // Requires at least one turn; on an empty list last() throws NoSuchElementException.
        val currentMessage = state.value.messages.last().userMessage
        analytics.logEvent(AnalyticsEvent.CHAT_REGENERATE_FAILED_MESSAGE_PRESSED)

        // A blank id or the local placeholder id means the server never confirmed this message, so
        // it is sent again as new; a server id is retried in place.
        if (currentMessage.id.isBlank() || currentMessage.id == "local_default_user_message_id") {
            if (currentMessage.fileAttachments.isEmpty()) {
                resendMessage(currentMessage)
            } else {
                // The restore runs on its own coroutine and resendMessage does not wait for it.
                scope.launch { fileCache.restore(currentMessage.fileAttachments) }
                resendMessage(currentMessage)
            }
        } else {
            retryFrom(currentMessage.id, null, null)
        }
    }

    /** Drops every turn after the given response and asks again from it. */
    fun retryFrom(responseId: String, steerModelId: String?, uiEvents: Map<String, String>?) {
        activeJob?.cancel()
        val messages = state.value.messages
        // If no turn has that id, targetIdx is -1, take(0) yields an empty list and every turn is
        // dropped.
        val targetIdx = messages.indexOfFirst { it.userMessage.id == responseId }
        var trimmed = messages.take(targetIdx + 1).toPersistentList()
        val last = trimmed.lastOrNull()
        if (last != null) {
            // The target turn keeps its user message but loses its answer, error and feedback, so
            // the new answer can stream into it.
            trimmed = (trimmed.dropLast(1) + last.copy(agentMessage = null, error = null, feedback = null))
                .toPersistentList()
        }
        state.update { it.copy(messages = trimmed, isStreaming = true, showLoadingIndicator = true) }
        // The empty query and empty attachment set make fallbackText return an empty string;
        // responseId becomes the parent for the new answer.
        sendMessage("", emptySet(), responseId, steerModelId, uiEvents)
    }

    /** Removes the last turn and sends its user message again. */
    fun resendMessage(currentMessage: UserMessage) {
        // The last turn is removed before sending, so the echoed user message builds a fresh turn
        // instead of duplicating it.
        val updated = state.value.copy(messages = state.value.messages.dropLast(1).toPersistentList())
        state.value = updated
        // The last recorded response id becomes the parent, so the resend continues from the same
        // point.
        sendMessage(currentMessage.message, currentMessage.fileAttachments.toSet(), state.value.previousResponseId)
    }

    /** Load an existing conversation by ID. */
    fun loadConversation(conversationId: String) {
        val loadMessage = "Load conversation: $conversationId"
        for (logger in LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }) {
            logger.info(null, loadMessage, null)
        }
        // The list is emptied and the id set before loading, so the UI shows the loading indicator
        // instead of the old conversation.
        state.update {
            it.copy(
                messages = persistentListOf(),
                conversationId = conversationId,
                followUpSuggestions = persistentSetOf(),
                showLoadingIndicator = true,
            )
        }
        // Cancelling here makes the running job inactive, so the guard in reloadConversation lets
        // the load go ahead.
        activeJob?.cancel()
        reloadConversation(conversationId)
    }

    /** Reload messages for a conversation unless a stream is already running. */
    fun reloadConversation(conversationId: String) {
        // A reload is skipped while a live stream is still writing to the list, so it does not
        // overwrite messages that are streaming in.
        if (activeJob?.isActive == true && uiState.value.isStreaming) return
        val reloadMessage = "Reload conversation: $conversationId"
        for (logger in LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }) {
            logger.info(null, reloadMessage, null)
        }
        activeJob = scope.launch {
            ConversationReloader(this@GrokChatController, conversationId)
            // The load has ended: the loading indicator loadConversation showed goes.
            state.update { it.copy(showLoadingIndicator = false) }
        }
    }

    /** Clears the conversation and all streaming and image state. */
    fun reset() {
        // Resets the visible state first, then cancels the job and clears the private streaming
        // and image fields.
        state.update {
            it.copy(
                messages = persistentListOf(),
                conversationId = null,
                previousResponseId = null,
                isStreaming = false,
                followUpSuggestions = persistentSetOf(),
                showLoadingIndicator = false,
            )
        }
        activeJob?.cancel()
        turnState = ConversationData()
        images.clear()
        imageMode = false
        imageModerated = false
    }

    fun setSearchOptions(isThink: Boolean, isDeepSearch: Boolean) {
        state.update { it.copy(isThink = isThink, isDeepSearch = isDeepSearch) }
    }

    /** Sets the flag on the user message of the given turn. */
    fun setMessageFlag(message: ConversationTurn, flag: Boolean) {
        // Every turn whose id equals the given turn's id is updated; the others are kept as they
        // are.
        state.update {
            val updated = it.messages.map { msg ->
                if (msg.id == message.id) {
                    msg.copy(userMessage = msg.userMessage.withSelected(flag))
                } else {
                    msg
                }
            }
            it.copy(messages = updated.toPersistentList())
        }
    }

    // ────────────────────────────────────────────
    // Streaming Lifecycle
    // ────────────────────────────────────────────

    suspend fun handleStreamEvent(event: ApiResult<*>) {
        when (event) {
            is ApiFailure -> {
                // Takes the cause's message, then the failure's own message, then an empty string.
                val rawMessage = event.cause.message ?: event.message ?: ""
                // URLDecoder turns '+' into a space; a message with a malformed percent sequence
                // is kept as it is.
                val errorMessage = try { URLDecoder.decode(rawMessage, "UTF-8") } catch (e: IllegalArgumentException) { rawMessage }

                analytics.logEvent(
                    AnalyticsEvent.CHAT_MESSAGE_ERROR,
                    mapOf("error" to errorMessage, "conversationID" to (state.value.conversationId ?: "")),
                )

                val moderationErrorMessage = event.cause.message ?: ""
                // A moderation failure is not shown as an error: pending images are finalized into
                // the last turn and streaming stops, while showLoadingIndicator is left as it was.
                if (moderationErrorMessage.contains("Content Moderated", ignoreCase = true)) {
                    images = images.map { it.copy(isFinal = true) }.toMutableList()
                    state.update {
                        it.copy(
                            messages = applyTransform(it.messages) { turn -> turn.withImages(images, imageAspectRatio) },
                        )
                    }
                    images.clear()
                    state.update { it.copy(isStreaming = false) }
                    return
                }

                val formattedMessage = exceptionMessageUtil.get().describe(event.cause)
                // report decides whether the error offers the upgrade (the message limit's refusal).
                val shouldAddMessage = exceptionMessageUtil.get().report(event.cause)

                // Only the last turn is rewritten with the error; state is then assigned directly,
                // which also ends streaming and the loading indicator.
                val messages = applyTransform(state.value.messages) {
                    ChatStateLambda(this, event, shouldAddMessage, formattedMessage, 2)(it) as ConversationTurn
                }
                state.value = state.value.copy(
                    messages = messages,
                    isStreaming = false,
                    showLoadingIndicator = false,
                )
            }
            is ApiSuccess -> {
                val agentResponse = event.value

                // The chunk that creates a conversation carries the new conversation id and a
                // nested response; both ids are recorded before that response goes through the
                // shared handler, and the return skips the plain-response branch.
                if (agentResponse is CreateConversationAndRespondResponseChunk) {
                    val conversation = agentResponse.conversation
                    if (conversation != null) {
                        state.update { it.copy(conversationId = conversation.conversation_id) }
                        val conversationMessage = "Conversation ID: ${conversation.conversation_id}"
                        for (logger in LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }) {
                            logger.debug(null, conversationMessage)
                        }
                    }

                    val responseId = agentResponse.response?.model_response?.response_id
                    if (responseId != null) {
                        // Kept as previousResponseId, which resendMessage later uses as the
                        // parent.
                        state.update { it.copy(previousResponseId = responseId) }
                        val responseMessage = "Response ID: $responseId"
                        for (logger in LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }) {
                            logger.debug(null, responseMessage)
                        }
                    }

                    agentResponse.response?.let { handleResponse(it) }
                    return
                }
                if (agentResponse is AddResponseResponse) {
                    val responseId = agentResponse.model_response?.response_id
                    if (responseId != null) {
                        state.update { it.copy(previousResponseId = responseId) }
                        val responseMessage = "Response ID: $responseId"
                        for (logger in LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }) {
                            logger.debug(null, responseMessage)
                        }
                    }

                    handleResponse(agentResponse)
                }
            }
        }
    }

    fun handleResponse(response: AddResponseResponse) {
        // Suggestions from earlier chunks are kept, except that a final response drops
        // QUICK_ANSWER ones.
        var previousSuggestions = state.value.followUpSuggestions
        val willThinkLong = response.ui_layout?.will_think_long
        val steerModelId = response.ui_layout?.steer_model_id
        if (ResponseChecks.isFinal(response)) {
            previousSuggestions = previousSuggestions.filter { it.type != FollowUpType.QUICK_ANSWER }.toSet()
        }

        val suggestions = response.follow_up_suggestions?.suggestions?.map { FollowUp(it) }?.toSet() ?: emptySet()
        var modelSuggestions: Set<FollowUp> = emptySet()
        // A steer model with a think-long hint adds one suggestion: true offers QUICK_ANSWER,
        // false offers THINK_HARDER.
        if (steerModelId != null && willThinkLong != null) {
            val type = if (willThinkLong) FollowUpType.QUICK_ANSWER else FollowUpType.THINK_HARDER
            modelSuggestions = setOf(FollowUp(null, type, steerModelId))
        }
        // Union of kept, model and server suggestions; the server list is empty when the response
        // has none.
        val filteredSuggestions = previousSuggestions + modelSuggestions + suggestions

        state.update { current ->
            var messages = current.messages
            // The loading indicator is hidden through the returned state: a write to state in here would make update run this again.
            var showLoadingIndicator = current.showLoadingIndicator
            // A response counts as an image request when its query action type is "aurora" or
            // "flux" or it reports at least one image attachment.
            val isImageRequest = response.query_action?.type == "aurora" ||
                response.query_action?.type == "flux" ||
                (response.image_attachment_info?.image_attachment_count ?: 0) > 0

            val width = response.image_dimensions?.width
            val height = response.image_dimensions?.height
            if (width != null && height != null) {
                // Recomputed only when both dimensions are present; 1024 by 768 gives 1.3333334.
                imageAspectRatio = width.toFloat() / height
            }
            // Keeps the previous count when the response does not report one.
            imageAttachmentCount = response.image_attachment_info?.image_attachment_count ?: imageAttachmentCount

            if (isImageRequest) {
                imageMode = true
                showLoadingIndicator = false
                // Chunks with image progress or a final model response are applied; any other
                // image chunk adds placeholders, unless the last answer is already an image
                // response.
                if (response.streaming_image_generation_response != null || response.model_response != null) {
                    messages = applyImageGeneration(messages, response)
                } else {
                    val agentMessage = messages.lastOrNull()?.agentMessage
                    if (agentMessage?.responseType != ResponseKind.IMAGE_RESPONSE) {
                        messages = applyTransform(messages) {
                            it.withImagePlaceholders(imageAttachmentCount, imageAspectRatio)
                        }
                    }
                }
            } else if (imageMode) {
                messages = applyImageGeneration(messages, response)
            } else {
                val citedResults = response.cited_web_search_results?.results ?: emptyList()
                val searchResults = response.web_search_results?.results ?: emptyList()
                val webResults = searchResults + citedResults
                val xResults = response.x_search_results?.results ?: emptyList()

                // A chunk with a step id that is not tagged "assistant" becomes a new reasoning
                // step carrying its token, tag and search results.
                if (response.message_step_id != null && response.message_tag != "assistant") {
                    val token = response.token
                    val tokens = if (token != null) listOf(token) else emptyList()
                    val tag = response.message_tag
                    val tags = if (tag != null) listOf(tag) else emptyList()
                    val step = ResponseStep(tokens, tags, webResults, emptyList(), xResults)
                    turnState = turnState.copy(steps = turnState.steps + step)
                } else if (turnState.steps.isNotEmpty() && (webResults.isNotEmpty() || xResults.isNotEmpty())) {
                    // Search results that arrive after the steps are attached to the last step
                    // tagged "decision"; === makes only that instance change, even if an equal
                    // step exists.
                    val decisionStep = turnState.steps.lastOrNull { it.tags.contains("decision") }
                    val updatedStep = decisionStep?.copy(web_search_results = webResults, xposts = xResults)
                    if (updatedStep != null) {
                        turnState = turnState.copy(steps = turnState.steps.map { if (it === decisionStep) updatedStep else it })
                    }
                }

                val entry = ResponseDataExtractor.extract(response)
                val responseData = if (entry != null) turnState.responseData + entry else turnState.responseData
                // New results are put before the ones already collected, so the latest chunk's
                // results come first.
                turnState = turnState.copy(
                    webResults = webResults + turnState.webResults,
                    xResults = xResults + turnState.xResults,
                    responseData = responseData,
                )

                // The server echoes the user message; its attachment ids are resolved for display
                // before it is matched to a turn.
                if (response.user_response != null) {
                    val userResponse = response.user_response!!
                    val attachmentUrls = userResponse.file_attachments.map { fileAttachment ->
                        var attachment = fileAttachment
                        // Content URIs stay as they are; a known id maps to its local URI, else to
                        // an asset URL built from the uploaded file's file_uri, else stays as the
                        // id.
                        if (!attachment.startsWith("content://")) {
                            val localUris = fileCache.uriById
                            if (localUris[attachment] != null) {
                                attachment = localUris[attachment]!!
                            } else {
                                val uploadedFiles = fileCache.metadataCache
                                if (uploadedFiles[attachment] != null) {
                                    attachment = "https://assets.chat.example/${uploadedFiles[attachment]!!.file_uri}"
                                }
                            }
                        }
                        attachment
                    }

                    val lastTurn = messages.lastOrNull()
                    val lastUserMessage = lastTurn?.userMessage
                    val previousUrls = lastUserMessage?.fileAttachments?.map { it.path }
                    // List equality, so order matters; with no last user message previousUrls is
                    // null and never equals the list.
                    val sameAttachments = previousUrls == attachmentUrls
                    // The echoed user message belongs to the last turn when its id matches,
                    // or when text and attachments match and no answer has arrived yet.
                    val isSameTurn = if (lastUserMessage?.id != userResponse.response_id) {
                        lastUserMessage?.message == userResponse.message && sameAttachments &&
                            lastTurn?.agentMessage?.message == null
                    } else {
                        true
                    }

                    // A turn that is the same keeps its id, so attachment message ids stay stable;
                    // otherwise a new random id starts a new turn.
                    val turnId = if (!isSameTurn) {
                        UUID.randomUUID().toString()
                    } else {
                        messages.lastOrNull()?.id ?: UUID.randomUUID().toString()
                    }

                    val attachments = attachmentUrls.map { FileAttachment(path = it, messageId = turnId) }
                    val userMessage = UserMessage(
                        userResponse.response_id,
                        userResponse.parent_response_id,
                        userResponse.message,
                        attachments,
                    )
                    // An echo with both a blank id and a blank message is ignored.
                    if (!userResponse.response_id.isBlank() || !userResponse.message.isBlank()) {
                        if (isSameTurn) {
                            val last = messages.lastOrNull()
                            if (last != null) {
                                // Replacing the user message clears the turn's error and feedback
                                // but keeps its answer.
                                messages = (messages.dropLast(1) +
                                    last.copy(userMessage = userMessage, error = null, feedback = null))
                                    .toPersistentList()
                            }
                        } else {
                            messages = (messages + ConversationTurn(id = turnId, userMessage = userMessage))
                                .toPersistentList()
                        }
                    }
                } else if (response.message_step_id != null) {
                    val agentMessage = messages.lastOrNull()?.agentMessage
                    messages = applyTransform(messages, LastResponseUpdater(response, this, agentMessage))
                } else if (response.ui_layout != null) {
                    val agentMessage = messages.lastOrNull()?.agentMessage
                    messages = applyTransform(messages, LastResponseUpdater(agentMessage, this, response))
                } else if (response.token != null) {
                    val token = response.token!!
                    // The indicator hides on the first non-blank token that is not thinking
                    // output.
                    if (!token.isBlank() && !response.is_thinking) {
                        showLoadingIndicator = false
                    }
                    // A soft stop uses the server's response id; otherwise the placeholder id is
                    // used, which regenerate treats as unconfirmed.
                    val agentMessageId = if (response.is_soft_stop) {
                        response.response_id
                    } else {
                        "local_default_agent_message_id"
                    }
                    val isThinking = response.is_thinking
                    messages = applyTransform(messages) {
                        ChatStateLambda(isThinking, this, token, agentMessageId)(it) as ConversationTurn
                    }
                } else if (response.model_response != null) {
                    // A model response ends the answer: the indicator hides, completion is logged,
                    // and the collected turnState is merged into the last turn.
                    val modelResponse = response.model_response!!
                    showLoadingIndicator = false
                    val conversationId = uiState.value.conversationId ?: ""
                    analytics.logEvent(AnalyticsEvent.CHAT_MESSAGE_COMPLETE, mapOf("conversationId" to conversationId))
                    messages = applyTransform(messages) { it.withModelResponse(modelResponse, turnState) }
                }
            }

            // Returning a copy instead of writing to state keeps the update atomic, so it can be
            // retried safely.
            current.copy(messages = messages, followUpSuggestions = filteredSuggestions, showLoadingIndicator = showLoadingIndicator)
        }
    }

    /**
     * Handles image chunks: streaming progress updates the matching image, and a final model
     * response closes image mode; with neither, the list is returned unchanged.
     */
    fun applyImageGeneration(
        messages: PersistentList<ConversationTurn>,
        response: AddResponseResponse,
    ): PersistentList<ConversationTurn> {
        var updated = messages
        val streamingResponse = response.streaming_image_generation_response
        if (streamingResponse != null) {
            // Progress is clamped to 0..100 and treated as final only at 100; null counts as 0,
            // and 150 becomes 100, which gives coverage 1.0 and a final image.
            val percent = (streamingResponse.progress ?: 0).coerceIn(0, 100)
            val progress = percent / 100.0f
            val isFinal = percent == 100
            val moderated = streamingResponse.moderated == true
            var imageUrl = ""
            // A moderated image never gets a URL; imageUrl stays empty.
            if (!moderated && !streamingResponse.image_url.isBlank()) {
                val url = streamingResponse.image_url
                if (!url.isBlank()) {
                    imageUrl = "https://assets.chat.example/$url"
                }
            }

            val updatedImages = images.toMutableList()
            // Chunks are matched to images by image id; an image that is already final is never
            // changed again.
            val index = updatedImages.indexOfFirst { it.requestId == streamingResponse.image_id }
            val lastTurnId = messages.lastOrNull()?.id
            if (index >= 0) {
                val image = updatedImages[index]
                if (!image.isFinal) {
                    if (moderated) {
                        // A moderated image keeps its last URL and coverage and becomes final.
                        val attachment = image.media?.copy(path = image.imageUrl)
                        updatedImages[index] = image.copy(
                            media = attachment,
                            imageUrl = image.imageUrl,
                            coverage = image.coverage,
                            isFinal = true,
                        )
                    } else {
                        val attachment = image.media?.copy(path = imageUrl)
                        updatedImages[index] = image.copy(
                            media = attachment,
                            imageUrl = imageUrl,
                            coverage = progress,
                            isFinal = isFinal,
                        )
                    }
                }
            } else if (lastTurnId != null) {
                if (moderated) {
                    val attachment = FileAttachment(path = imageUrl, messageId = lastTurnId)
                    // A new moderated image starts with an empty URL, zero coverage and is already
                    // final.
                    updatedImages.add(ImageGenerationData(attachment, streamingResponse.image_id, "", 0.0f, true))
                } else {
                    val attachment = FileAttachment(path = imageUrl, messageId = lastTurnId)
                    updatedImages.add(
                        ImageGenerationData(attachment, streamingResponse.image_id, imageUrl, progress, isFinal),
                    )
                }
            }
            images = updatedImages
            // Moderation ends the whole generation at once through finishImageGeneration.
            if (moderated) {
                imageModerated = true
                finishImageGeneration()
            }
            // The images are written into the last turn on every progress chunk.
            val currentImages = images
            return applyTransform(messages) { it.withImages(currentImages, imageAspectRatio) }
        }

        val modelResponse = response.model_response
        if (modelResponse != null) {
            val conversationId = uiState.value.conversationId ?: ""
            analytics.logEvent(AnalyticsEvent.CHAT_IMAGE_GENERATED, mapOf("conversationId" to conversationId))
            // The final model response ends image mode even when no images were collected.
            imageMode = false
            // withImageResponse runs only when images were collected and the last turn has an
            // answer.
            if (images.isNotEmpty()) {
                images = images.map { it.copy(isFinal = true) }.toMutableList()
                val finalImages = images
                updated = applyTransform(messages) { it.withImages(finalImages, imageAspectRatio) }
                images.clear()
                val agentMessage = updated.lastOrNull()?.agentMessage
                if (agentMessage != null) {
                    updated = applyTransform(updated) { it.withImageResponse(agentMessage, modelResponse) }
                }
            }
        }
        return updated
    }

    companion object {
        /** Replaces the last message with the result of [transform]; an empty list is returned as it is. */
        fun applyTransform(
            msgs: PersistentList<ConversationTurn>,
            transform: (ConversationTurn) -> ConversationTurn,
        ): PersistentList<ConversationTurn> {
            // Only the last turn is replaced; earlier turns are reused as they are.
            val last = msgs.lastOrNull() ?: return msgs
            return (msgs.dropLast(1) + transform(last)).toPersistentList()
        }
    }
}
