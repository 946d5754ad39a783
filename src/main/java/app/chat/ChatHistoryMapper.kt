/*
 * Turns a flat list of stored responses into the chat history shown to the user, and decodes
 * citation cards from attachment JSON. buildChatHistory indexes responses by id and walks parent
 * links back from the last response to form a single root-to-leaf chain. It then pairs each human
 * response with the last agent response that follows it. Card strings are decoded with the shared
 * lenient jsonParser, both in parseCitationCard and while building agent messages; malformed
 * entries are logged and dropped. The first resulting turn also carries any scheduled task
 * attached to the conversation.
 */
package app.chat

import app.chat2.AgentMessage
import app.chat2.CardAttachmentId
import app.chat2.ConversationTurn
import app.chat2.ImageGenerationData
import app.chat2.ResponseKind
import app.chat2.UserMessage
import app.core.ScheduledTaskFactory
import deepsearch.StepsResolver
import files.FileAttachment
import files.FileReference
import pellevo.AddResponseResponse
import pellevo.Conversation
import pellevo.ReasoningUiLayout
import pellevo.Response
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.LogLevel
import logging.LogRegistry
import tasks.toTaskOutput
import timeutil.toTimestamp

/**
 * Built once on first access and shared by all decoding here; ignoreUnknownKeys lets card JSON
 * carry extra fields without failing.
 */
val jsonParser = lazy { Json { ignoreUnknownKeys = true } }

/**
 * Returns the card keyed by its own id, so the pair's first value equals the card's id. Returns
 * null when there is no attachment, when the JSON is not a citation card, or when decoding fails.
 */
fun parseCitationCard(response: AddResponseResponse): Pair<CardAttachmentId, app.chat2.CitationCard>? {
    val jsonData = response.card_attachment?.json_data ?: return null
    // A substring check before decoding: JSON that lacks the text citation_card anywhere is
    // skipped without parsing, while JSON that merely mentions it still reaches the decoder and
    // may fail there.
    if (!jsonData.contains("citation_card")) return null
    return try {
        val parsed = jsonParser.value.decodeFromString(
            CitationCard.serializer(),
            jsonData,
        )
        Pair(
            CardAttachmentId(parsed.id),
            app.chat2.CitationCard(
                id = CardAttachmentId(parsed.id),
                type = parsed.cardType,
                url = parsed.url,
            ),
        )
    } catch (e: SerializationException) {
        // Decoding errors go to every registered logger whose minimum level is at or below Error,
        // then are swallowed so the caller just sees null.
        LogRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Error }
            .forEach { it.log(null, null, e) }
        null
    } catch (e: IllegalArgumentException) {
        // IllegalArgumentException is handled the same way as a serialization failure, so neither
        // case escapes to the caller.
        LogRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Error }
            .forEach { it.log(null, null, e) }
        null
    }
}

/**
 * Only one branch of the response tree survives: the one ending at the final element of responses,
 * so list order decides which branch is shown. An empty responses list yields an empty result.
 */
fun buildChatHistory(
    conversationId: String,
    conversation: Conversation?,
    responses: List<Response>,
): ArrayList<ConversationTurn> {
    // Index responses by id, split by whether they have a parent
    val childResponses = mutableMapOf<String, Response>()
    val parentResponses = mutableMapOf<String, Response>()
    for (response in responses) {
        if (response.parent_response_id == null) {
            // A duplicate response_id overwrites the earlier entry, so the last occurrence in the
            // list wins.
            parentResponses[response.response_id] = response
        } else {
            childResponses[response.response_id] = response
        }
    }

    // Build message chain from leaf to root
    val messageChain = mutableListOf<Response>()
    // The walk starts from the list's last element, not from any timestamp, and each ancestor is
    // prepended so the chain ends up ordered root first.
    var current = responses.lastOrNull()
    if (current != null) messageChain.add(0, current)
    while (current?.parent_response_id != null) {
        val parentId = current.parent_response_id
        // Looking in both maps finds a parent whether or not it has a parent of its own. A parent
        // id missing from both maps ends the chain there, so the chain is cut at the gap.
        val next = childResponses[parentId] ?: parentResponses[parentId]
        if (next != null) {
            messageChain.add(0, next)
            current = next
        } else {
            break
        }
    }

    // Build conversation turns (user-agent pairs)
    val turns = ArrayList<ConversationTurn>()
    var currentUserMessage: UserMessage? = null
    val agentMessages = mutableListOf<AgentMessage>()

    for (response in messageChain) {
        // Only the sender value human starts a new turn; every other sender is treated as an agent
        // response.
        if (response.sender == "human") {
            // If we have pending user + agents, create a turn
            if (currentUserMessage != null && agentMessages.isNotEmpty()) {
                // When several agent responses follow one human message, only the last becomes the
                // turn's agent message. The turn id joins both ids, so u1 followed by a2 and a3
                // gives u1_a3.
                turns.add(
                    ConversationTurn(
                        id = "${currentUserMessage.id}_${agentMessages.last().id}",
                        userMessage = currentUserMessage,
                        agentMessage = agentMessages.last(),
                        deepSearchPanelState = null,
                        imageStitchingPanelState = null,
                    ),
                )
            } else if (currentUserMessage != null) {
                // Orphan user message without agent response
                turns.add(
                    ConversationTurn(
                        id = currentUserMessage.id,
                        userMessage = currentUserMessage,
                        agentMessage = null,
                        deepSearchPanelState = null,
                        imageStitchingPanelState = null,
                    ),
                )
            }

            // Each attachment gets its metadata id as originalName and a download URL formed by
            // appending file_uri to the asset host.
            currentUserMessage = UserMessage(
                id = response.response_id,
                parentResponseId = response.parent_response_id,
                message = response.message,
                fileAttachments = response.file_attachments_metadata.map { meta ->
                    FileAttachment(
                        reference = FileReference(
                            fileId = meta.file_metadata_id,
                            conversationId = conversationId,
                            originalName = meta.file_metadata_id,
                        ),
                        downloadUrl = "https://assets.chatapp.example/${meta.file_uri}",
                        sourceResponseId = response.response_id,
                    )
                },
            )
            // Agent responses seen before the first human message are discarded here, since no
            // user message was pending to flush them into a turn.
            agentMessages.clear()
        } else {
            // Agent response
            val imageWidth = response.generated_image_width ?: 4
            val imageHeight = response.generated_image_height ?: 3
            // Step search results come first, then the response's own and cited results, with no
            // de-duplication. A missing parent id becomes an empty string, and the placeholder
            // count includes blank image URLs.
            agentMessages.add(
                AgentMessage(
                    id = response.response_id,
                    message = response.message,
                    reasoningMessage = response.thinking_trace,
                    thinkingSince = response.thinking_start_time?.toTimestamp(),
                    streamingMainTextSince = response.thinking_end_time?.toTimestamp(),
                    responseType = ResponseKind.TEXT_RESPONSE,
                    webSearchResults = response.steps.flatMap { it.web_search_results } +
                            (response.web_search_results + response.cited_web_search_results),
                    xSearchResults = response.steps.flatMap { it.xposts } + response.xposts,
                    generatedImageUrls = response.generated_image_urls,
                    parentResponseId = response.parent_response_id ?: "",
                    imageGenPlaceholderCount = response.generated_image_urls.size,
                    imageGenAspectRatio = imageWidth.toFloat() / imageHeight,
                    imageGenerationRequests = response.generated_image_urls.map { url ->
                        if (url.isBlank()) {
                            // A blank url becomes a placeholder with no download url, coverage 0
                            // and not final.
                            ImageGenerationData(
                                media = FileAttachment(
                                    reference = FileReference(fileId = url, conversationId = conversationId, originalName = null),
                                    downloadUrl = "",
                                    sourceResponseId = url,
                                ),
                                requestId = url,
                                imageUrl = "",
                                coverage = 0f,
                                isFinal = false,
                                null,
                            )
                        } else {
                            // A non-blank URL is treated as a finished image: the download and
                            // image URLs are both the asset host plus the URL, with coverage 1.
                            ImageGenerationData(
                                media = FileAttachment(
                                    reference = FileReference(fileId = url, conversationId = conversationId, originalName = url),
                                    downloadUrl = "https://assets.chatapp.example/$url",
                                    sourceResponseId = url,
                                ),
                                requestId = url,
                                imageUrl = "https://assets.chatapp.example/$url",
                                coverage = 1f,
                                isFinal = true,
                                null,
                            )
                        }
                    },
                    deepSearch = StepsResolver.resolve(response.steps),
                    unifiedLayout = response.ui_layout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED,
                    cardAttachments = response.card_attachments_json
                        .filter { it.contains("citation_card") }
                        .mapNotNull { jsonStr ->
                            try {
                                // Same decoding and logging as parseCitationCard, applied to each
                                // card string. Failures are dropped by mapNotNull, and toMap keeps
                                // the last card when two share an id.
                                val parsed = jsonParser.value.decodeFromString(
                                    CitationCard.serializer(),
                                    jsonStr,
                                )
                                Pair(
                                    CardAttachmentId(parsed.id),
                                    app.chat2.CitationCard(
                                        id = CardAttachmentId(parsed.id),
                                        type = parsed.cardType,
                                        url = parsed.url,
                                    ),
                                )
                            } catch (e: SerializationException) {
                                LogRegistry.loggers.values
                                    .filter { it.minLevel <= LogLevel.Error }
                                    .forEach { it.log(null, null, e) }
                                null
                            } catch (e: IllegalArgumentException) {
                                LogRegistry.loggers.values
                                    .filter { it.minLevel <= LogLevel.Error }
                                    .forEach { it.log(null, null, e) }
                                null
                            }
                        }
                        .toMap(),
                ),
            )
        }
    }

    // Last turn
    if (currentUserMessage != null) {
        // Flushes the final pending user message, with or without an agent reply, so the last
        // question appears even while it is unanswered.
        if (agentMessages.isNotEmpty()) {
            turns.add(
                ConversationTurn(
                    id = "${currentUserMessage.id}_${agentMessages.last().id}",
                    userMessage = currentUserMessage,
                    agentMessage = agentMessages.last(),
                    deepSearchPanelState = null,
                    imageStitchingPanelState = null,
                ),
            )
        } else {
            turns.add(
                ConversationTurn(
                    id = currentUserMessage.id,
                    userMessage = currentUserMessage,
                    agentMessage = null,
                    deepSearchPanelState = null,
                    imageStitchingPanelState = null,
                ),
            )
        }
    }

    // Attach scheduled task info to the first turn
    if (turns.isNotEmpty()) {
        // scheduledTask stays null when the conversation, its task result or its task is absent.
        // Task outputs default to an empty list when the result is missing.
        val taskResult = conversation?.task_result
        val scheduledTask = taskResult?.task?.let { task ->
            val taskOutputs = taskResult.result?.let { toTaskOutput(it) } ?: emptyList()
            ScheduledTaskFactory.create(task, taskOutputs)
        }
        // copy replaces the first turn rather than changing it in place, and it runs even when
        // scheduledTask is null, setting that field to null.
        turns[0] = turns[0].copy(scheduledTask = scheduledTask)
    }

    return turns
}
