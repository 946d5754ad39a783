/*
 * Turns chat UI events into calls on the view model, the result holder's callbacks, the analytics
 * sinks and a task sheet controller. The state and list flows it exposes are the view model's own,
 * so when a branch edits the state in place, every observer sees it. Those edits share one
 * pattern: map the message list, copy only the turn whose id matches the event's item, and rebuild
 * a persistent list. Logging and side effects often happen before null checks, so an event can be
 * logged even when nothing is copied, shared or retried.
 */
package app.chat2

import android.content.Context
import analytics.AnalyticsEvent.CHAT_CITATION_CLICKED
import analytics.AnalyticsEvent.CHAT_COPY_PRESSED
import analytics.AnalyticsEvent.CHAT_MODEL_STEERING_SELECTED
import analytics.AnalyticsEvent.CHAT_NEGATIVE_FEEDBACK_ACTION
import analytics.AnalyticsEvent.CHAT_NEGATIVE_FEEDBACK_PRESSED
import analytics.AnalyticsEvent.CHAT_NEGATIVE_FEEDBACK_TELL_US_MORE
import analytics.AnalyticsEvent.CHAT_PHOTOS_OPENED
import analytics.AnalyticsEvent.CHAT_POSITIVE_FEEDBACK_PRESSED
import analytics.AnalyticsEvent.CHAT_REGENERATE_PRESSED
import analytics.AnalyticsEvent.CHAT_SHARE_PRESSED
import app.analytics.ChatEventSink
import app.components.ComponentLookup
import app.media.ImageAnalysisStrategy
import app.navigation.PaywallReason.RateLimit
import app.navigation.PhotoViewer
import app.sheets.TaskFactory
import app.subscription.ResultHolder
import app.tasks.TaskCallback
import app.tasks.TaskComponentFactory
import app.tasks.TaskSpec
import app.ui.common.ComponentContext
import app.ui.common.toPersistentOrBuild
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permissions.copyToClipboard

internal class ChatComponent(
    private val componentContext: ComponentContext,
    private val resultHolder: ResultHolder,
    private val chatViewModel: ChatViewModel,
    private val chatEventSink: ChatEventSink,
    private val context: Context,
    factory: TaskComponentFactory,
): ChatHost, ComponentContext by componentContext {

    /**
     * The sheet controller is built from the child found under the "overlay" key of this
     * component, plus a task factory over the result holder's task dispatch and
     * ImageAnalysisStrategy; TaskRequested events are submitted to its navigation.
     */
    override val sheetController = factory.create(
        ComponentLookup.find(this, "overlay"),
        TaskFactory(resultHolder.taskDispatch, ImageAnalysisStrategy),
    )

    var pendingId: Long? = null

    /**
     * This is the view model's flow itself, so the state.update calls below change what the view
     * model holds, not a local copy.
     */
    override val state = chatViewModel.state

    override val listState = chatViewModel.inputFlow

    /**
     * Two observers are subscribed to the same lifecycle, built with identical arguments except
     * the last one.
     */
    init {
        lifecycle.subscribe(ChatLifecycleObserver(lifecycle, this, 0))
        lifecycle.subscribe(ChatLifecycleObserver(lifecycle, this, 1))
    }

    override fun onChatEvent(chatEvent: ChatEvent) {
        when (chatEvent) {
            // Both this and RegenerateAllRequested call regenerate() with no arguments, so the two
            // events act the same here.
            RegenerateRequested -> chatViewModel.regenerate()
            RateLimitReached -> resultHolder.rateLimitCallback(RateLimit)
            ImageGenerationFinished -> chatViewModel.finishImageGeneration()
            is UserAction -> when(chatEvent) {
                is ToggleAndCopy -> {
                    // The new flag is the negation of the selection carried on the event's item,
                    // not of the latest value in state, so a stale item can flip the flag the
                    // wrong way.
                    chatViewModel.setMessageFlag(chatEvent.item, !chatEvent.item.userMessage.selected)
                    context.copyToClipboard(chatEvent.item.userMessage.message)
                }
                is ToggleSelected -> chatViewModel.setMessageFlag(chatEvent.item, !chatEvent.item.userMessage.selected)
                is SelectItem -> {
                    // Unlike the toggles, this always clears the flag before the item goes to the
                    // delete callback.
                    chatViewModel.setMessageFlag(chatEvent.item, false)
                    resultHolder.deleteCallback(chatEvent.item)
                }
                is PhotosOpenedFromCard -> {
                    chatEventSink.logEvent(CHAT_PHOTOS_OPENED)
                    // Same logging and viewer launch as PhotosOpened further down, but reached
                    // through the UserAction branch.
                    resultHolder.photosCallback(PhotoViewer(chatEvent.index, chatEvent.images))
                }
            }
            RegenerateAllRequested -> chatViewModel.regenerate()
            is RateLimitedItem -> {
                // Only the matching turn changes, and only if it already has an error: a turn
                // whose error is null keeps null and does not gain a RETRY error.
                chatViewModel.state.update { current ->
                    current.copy(
                        messages = current.messages.map { turn ->
                            if (turn.id == chatEvent.item.id) {
                                turn.copy(error = turn.error?.copy(type = ErrorType.RETRY))
                            } else turn
                        }.toPersistentOrBuild(),
                    )
                }
                // The log call runs even when no turn matched the item id.
                resultHolder.rateLimitLogger("rateLimit")
            }
            is FeedbackEvent -> when(chatEvent) {
                is CopyPressed -> {
                    // The event is logged before the message is checked, so an answer with no
                    // agent message or no text is logged but nothing is copied.
                    chatEventSink.logEvent(CHAT_COPY_PRESSED, chatEvent.item.metadataMap)
                    chatEvent.item.agentMessage?.message?.let {
                        context.copyToClipboard(it)
                    }
                }
                is RegeneratePressed -> {
                    chatEventSink.logEvent(CHAT_REGENERATE_PRESSED, chatEvent.item.metadataMap)
                    // Retries only when the answer has a parent response id; otherwise the press
                    // is logged and nothing else happens.
                    chatEvent.item.agentMessage?.parentResponseId?.let { id ->
                        chatViewModel.retryFrom(id, null, null)
                    }
                }
                is SharePressed -> {
                    // With no text, nothing is logged or shared; with text but no agent message
                    // id, the share is logged but never launched. The share coroutine runs in the
                    // view model's scope.
                    chatEvent.text?.let {
                        chatEventSink.logEvent(CHAT_SHARE_PRESSED, chatEvent.item.metadataMap)
                        chatEvent.item.agentMessage?.id?.let { id ->
                            chatViewModel.scope.launch { shareMessage(chatViewModel, it, id) }
                        }
                    }
                }
                is FeedbackPressed -> {
                    // Feedback is logged through the view model's analytics rather than
                    // chatEventSink. Negative feedback always logs two events: PRESSED with the
                    // base map, then either TELL_US_MORE or ACTION with the category added.
                    chatEvent.feedback?.let { feedback ->
                        val map = chatEvent.item.metadataMap
                        val feedbackSink = chatViewModel.analytics
                        when (feedback) {
                            is NegativeFeedback -> feedbackSink.logEvent(CHAT_NEGATIVE_FEEDBACK_PRESSED, map)
                            PositiveFeedback -> feedbackSink.logEvent(CHAT_POSITIVE_FEEDBACK_PRESSED, map)
                        }
                        if (feedback is NegativeFeedback) {
                            val attr = Pair("negative_feedback_category", feedback.category)
                            // Adding to the map builds a new map, so the base map used for the
                            // PRESSED event stays unchanged.
                            val newMap = map + attr
                            // TextFeedback is checked only inside the NegativeFeedback branch, so
                            // it is reached only when the feedback is also a NegativeFeedback; its
                            // map then carries both the category and the message.
                            if (feedback is TextFeedback) {
                                feedbackSink.logEvent(
                                    CHAT_NEGATIVE_FEEDBACK_TELL_US_MORE,
                                    newMap + Pair(
                                        "negative_feedback_message",
                                        feedback.feedback,
                                    ),
                                )
                            } else {
                                feedbackSink.logEvent(CHAT_NEGATIVE_FEEDBACK_ACTION, newMap)
                            }
                        }
                    }
                    // This runs even when feedback is null, so a null feedback clears the answer's
                    // feedback without sending any analytics event.
                    chatViewModel.state.update { current ->
                        current.copy(
                            messages = current.messages.map { turn ->
                                if (turn.id == chatEvent.item.id) {
                                    // If the turn has no agent message, it stays null and the
                                    // feedback is not stored anywhere.
                                    turn.copy(
                                        agentMessage = turn.agentMessage?.copy(
                                            feedback = chatEvent.feedback,
                                        )
                                    )
                                } else turn
                            }.toPersistentOrBuild(),
                        )
                    }
                }
            }
            is ItemEvent -> {
                // Taken once here, but only CardCitationClicked launches on it.
                val scope = chatViewModel.scope
                when(chatEvent) {
                    is FollowUpSelected -> {
                       val followUp = chatEvent.followUp
                       // A QUERY sends its label as a new user message; a missing content or label
                       // does nothing.
                       if (followUp.type == FollowUpType.QUERY) {
                           followUp.content?.label?.let {
                               chatViewModel.sendMessage(it)
                           }
                       } else {
                           // Any other type works on the first turn in the list; with an empty
                           // list nothing is logged or retried.
                           val turn = chatViewModel.state.value.messages.firstOrNull()
                           if (turn != null) {
                               // A null modelId is logged as an empty string, but retryFrom still
                               // receives null.
                               chatViewModel.analytics.logEvent(
                                   CHAT_MODEL_STEERING_SELECTED,
                                   turn.metadataMap + Pair(
                                       "steering_model_id",
                                       followUp.modelId ?: "",
                                   ),
                               )
                               // The retry starts from that turn's user message id with the chosen
                               // model. Example: THINK_HARDER with modelId "m" retries with
                               // steerModelId "m" and uiEvents is_think_harder=true.
                               chatViewModel.retryFrom(
                                   responseId = turn.userMessage.id,
                                   steerModelId = followUp.modelId,
                                   uiEvents = when (followUp.type) {
                                       FollowUpType.THINK_HARDER -> mapOf(Pair("is_think_harder", "true"))
                                       FollowUpType.QUICK_ANSWER -> mapOf(Pair("is_quick_answer", "true"))
                                       else -> emptyMap()
                                   },
                               )
                           }
                       }
                    }
                    is CardCitationClicked -> {
                        val item = chatEvent.item
                        val cardAttachmentId = chatEvent.cardAttachmentId
                        // Logged without the turn's metadata, unlike the feedback events, then the
                        // citation is handled asynchronously.
                        chatViewModel.analytics.logEvent(CHAT_CITATION_CLICKED)
                        scope.launch { handleCardCitationClicked(cardAttachmentId, item, chatViewModel) }
                    }
                    is ToggleDeepSearch -> {
                        // Flips expanded on the matching turn's deep search; a turn without an
                        // agent message or without deep search data is left as is.
                        chatViewModel.state.update { current ->
                            val messages = current.messages
                            val updated = messages.map {
                                if (it.id == chatEvent.item.id) {
                                    it.copy(
                                        agentMessage = it.agentMessage?.copy(deepSearch = it.agentMessage.deepSearch?.copy(expanded = !it.agentMessage.deepSearch.expanded))
                                    )
                                } else {
                                    it
                                }
                            }
                            current.copy(messages = updated.toPersistentOrBuild())
                        }
                    }
                    is ToggleDetails -> {
                        // Flips reasoningOpen on the matching turn's agent message, so two events
                        // in a row restore the original value.
                        chatViewModel.state.update { current ->
                            val messages = current.messages
                            val updated = messages.map {
                                if (it.id == chatEvent.item.id) {
                                    it.copy(
                                        agentMessage = it.agentMessage?.copy(reasoningOpen = !it.agentMessage.reasoningOpen)
                                    )
                                } else {
                                    it
                                }
                            }
                            current.copy(messages = updated.toPersistentOrBuild())
                        }
                    }
                    is PhotosOpened -> {
                        chatEventSink.logEvent(
                            CHAT_PHOTOS_OPENED,
                        )
                        resultHolder.photosCallback(
                            PhotoViewer(
                                startingIndex = chatEvent.index,
                                images = chatEvent.images,
                            ),
                        )
                    }
                }
            }
            is TaskRequested -> {
                // The task is wrapped once; the submit lambda returns that same spec, with a new
                // TaskCallback for each request.
                val spec = TaskSpec(chatEvent.task)
                sheetController.navigation.submit({ spec }, TaskCallback())
            }
        }
    }
}
