/*
 * Reloads one conversation from the repository and reconciles it with the controller's state flow.
 * It first marks the state as loading and stores the current feature flags, then runs the load
 * task. On success it either just clears loading when nothing changed, or replaces the message
 * list and, if the server reports an active in-flight response for the last user message, streams
 * that response through a reconnect call before returning. On failure it clears loading, resets
 * the controller for a gRPC NOT_FOUND, and otherwise sends ReloadFailed and logs an error.
 */
package app.chat2

import app.format.IdFormatter
import logging.LogLevel
import logging.LogRegistry
import app.repository.LoadConversationTask
import app.repository.LoadedConversation
import app.repository.ReconnectResponseCall
import apiresult.ApiFailure
import apiresult.ApiSuccess
import app.subscription.FeatureFlag
import app.ui.common.UiHelpers
import app.util.AppUtils
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import pellevo.ReconnectResponseRequest
import pellevo.ResponseStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the load finishes and, on the reconnect path, until the reconnect stream has been
 * fully collected; the receiver scope is handed to the event collector.
 */
suspend fun CoroutineScope.ConversationReloader(
    viewModel: GrokChatController,
    conversationId: String
) {
    val _state = viewModel.state
    val prev = _state.value
    // All four flags are read before the first state write so they land in the same copy as the
    // loading flag.
    val isBlankSessionEnabled = viewModel.urlResolver.isBlankSessionEnabled()
    val isBlankSessionStartNewConvEnabled = viewModel.urlResolver.isBlankSessionStartNewConvEnabled()
    val isChartJsRendererEnabled = viewModel.chatClient.isEnabled(FeatureFlag.CHARTJS_ENABLED)
    val isScrollToBottomByDefaultEnabled = viewModel.chatClient.isEnabled(FeatureFlag.ANDROID_SCROLL_TO_BOTTOM_BY_DEFAULT)
    // The target conversation id is set already here, so observers see it while loading.
    _state.value = prev.copy(
        isLoadingConversation = true,
        conversationId = conversationId,
        isBlankSessionEnabled = isBlankSessionEnabled,
        isNewConversationButtonEnabled = isBlankSessionStartNewConvEnabled,
        isChartJsEnabled = isChartJsRendererEnabled,
        isAutoScrollToBottomEnabled = isScrollToBottomByDefaultEnabled,
    )
    val result = Ad.H_2.k(LoadConversationTask(viewModel.repository, conversationId, null))
    if (result is ApiSuccess) {
        // Sinks are filtered by minimum level; only those at Info or lower receive the success
        // line, and the same pattern is used with Debug and Error below.
        val infoSinks = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }
        val response = result.value as LoadedConversation
        val successMessage = "Reloaded conversation " + IdFormatter.forLog(conversationId) +
            " Success: " + response.messages.size + " messages"
        for (sink in infoSinks) {
            sink.info(null, successMessage, null)
        }
        // These are whole last turns, not ids, and the check below compares them by equality.
        val oldLastAiId = _state.value.messages.lastOrNull()
        val newMessageId = response.messages.lastOrNull()

        val currentInFlightMessages = response.inFlightResponses
        // Unchanged case: same count, equal last turn and no in-flight responses, e.g. 4 stored
        // and 4 loaded with identical last turns, so messages are kept and only loading is
        // cleared.
        if (
            response.messages.size == _state.value.messages.size &&
            oldLastAiId == newMessageId &&
            currentInFlightMessages.isEmpty()
        ) {
            val blankState = _state.value.copy(
                isLoadingConversation = false
            )
            _state.value = blankState
            return
        }
        val copiedConversation = response.messages
        val uiMessages = UiHelpers.toPersistentOrBuild(copiedConversation)

        // Falls back to the empty string when the list is empty or the last turn has no agent
        // message.
        val newLeaf = uiMessages.lastOrNull()?.agentMessage?.id ?: ""
        _state.value = _state.value.copy(
            messages = uiMessages,
            conversationId = conversationId,
            previousResponseId = newLeaf
        )
        if( currentInFlightMessages.isNotEmpty() )
        {
            // Only an in-flight response whose parent is the last turn's user message is
            // considered; with no user message the id is null and only a null parent id matches.
            val lastParentId = response.messages.lastOrNull()?.userMessage?.id
            val inFlightResponse = currentInFlightMessages.find { inFlightMessage ->
                inFlightMessage.parent_response_id == lastParentId
            }
            // No match, or any status other than active, goes to the drop branch and then the
            // normal completion below.
            if (inFlightResponse?.status == ResponseStatus.RESPONSE_STATUS_ACTIVE) {
                val attemptSinks = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
                val attemptMessage = "Attempt re-connect inFlightMessage: " + inFlightResponse
                for (sink in attemptSinks) {
                    sink.debug(null, attemptMessage)
                }
                val responseId = inFlightResponse.response_id
                val responseIdSinks = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
                val responseIdMessage = "Attempt re-connect responseId: " + responseId
                for (sink in responseIdSinks) {
                    sink.debug(null, responseIdMessage)
                }

                // Compare-and-set retries against the latest value so concurrent updates are not
                // overwritten; loading stays true and is not cleared on this path before
                // returning.
                var state = _state.value
                while (!_state.compareAndSet(
                        state,
                        state.copy(
                            isExportingConversation = true,
                            isLoadingConversation = true
                        )
                    )) {
                    state = _state.value
                }

                val repository = viewModel.repository
                val client = repository.clientHolder.client()
                // Builds the "reconnect_response" call from the repository's client, call options,
                // dispatcher and flags, targeting responseId.
                val flow = AppUtils.newGrokChatFlow(
                    client,
                    repository.callOptions,
                    repository.dispatcher,
                    repository.featureFlags,
                    "reconnect_response",
                    ReconnectResponseRequest(responseId),
                    ReconnectResponseCall(2, null)
                )
                val errorHandler = ConversationErrorHandler(viewModel, null, 0)
                // Collection suspends until the stream ends; the return then skips the completion
                // block below.
                Dd.D_2(flow, errorHandler).collect(ConversationEventCollector(this, viewModel, 0))
                return
            } else {
                val dropSinks = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
                val dropMessage = "Drop re-connect inFlightMessage: " + inFlightResponse
                for (sink in dropSinks) {
                    sink.debug(null, dropMessage)
                }
            }
        }
        // Reached when nothing is in flight or the in-flight response was dropped.
        val completed = _state.value.copy(
            isLoadingConversation = false
        )
        _state.value = completed
        val completedSinks = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val logMsg = "ReLoaded conversation " + IdFormatter.forLog(conversationId) + ": " + uiMessages.size + " messages completed"
        for (sink in completedSinks) {
            sink.debug(null, logMsg)
        }
        return
    } else if (result !is ApiFailure) {
        // A result that is neither success nor failure is rejected.
        throw NoWhenBranchMatchedException()
    } else {
        // Loading is cleared before either failure branch runs.
        val isLoadingConversation = false
        val errorState = _state.value.copy(
            isLoadingConversation = isLoadingConversation
        )
        _state.value = errorState
        val error = result.cause
        val grpcException = error as? GrpcException
        // A cause that is not a GrpcException casts to null, so it takes the generic failure
        // branch like any other status.
        if (grpcException?.grpcStatus == GrpcStatus.NOT_FOUND) {
            val notFoundSinks = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            val notFoundMessage = "Conversation not found: " + conversationId
            for (sink in notFoundSinks) {
                sink.debug(null, notFoundMessage)
            }
            viewModel.reset()
        } else {
            // May suspend until the input channel accepts the event.
            viewModel.inputChannel.send(ReloadFailed)
            val failureMessage = "Failed to reload conversation: " + error?.message
            val errorSinks = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
            for (sink in errorSinks) {
                sink.error(failureMessage, null, null)
            }
        }
    }
}
