/*
 * Transforms a conversation turn so that it carries a fresh, incomplete agent message built from
 * the controller's turn state and an AddResponseResponse. The constructor used picks the mode:
 * (message, viewModel, response) selects the new-response update and (response, viewModel,
 * message) the text-response update. Both paths copy web results, X results and card attachments
 * from turnState, reuse the given message when it is non-null or build an empty one with the image
 * placeholder count and aspect ratio, and return the turn with messages and error cleared.
 */
package app.chat2

import deepsearch.StepsResolver
import app.subscription.ProtoHelpers
import pellevo.AddResponseResponse
import pellevo.ReasoningUiLayout

class LastResponseUpdater : Function1<ConversationTurn, ConversationTurn> {
    /**
     * When null, a new AgentMessage is created instead of updating an existing one.
     */
    private val message: AgentMessage?
    private val viewModel: GrokChatController
    private val response: AddResponseResponse
    /**
     * 0 selects updateForTextResponse; any other value selects updateForNewResponse.
     */
    private val mode: Int

    /**
     * Only the parameter order tells the two constructors apart, so swapping arguments silently
     * changes the mode.
     */
    constructor(
        message: AgentMessage?,
        viewModel: GrokChatController,
        response: AddResponseResponse
    ) {
        this.mode = 1
        this.message = message
        this.viewModel = viewModel
        this.response = response
    }

    constructor(response: AddResponseResponse, viewModel: GrokChatController, message: AgentMessage?) {
        this.mode = 0
        this.response = response
        this.viewModel = viewModel
        this.message = message
    }

    override fun invoke(turn: ConversationTurn): ConversationTurn {
        when (this.mode) {
            0 -> return updateForTextResponse(turn)
            else -> return updateForNewResponse(turn)
        }
    }

    private fun updateForNewResponse(
        aiMessage: ConversationTurn
    ): ConversationTurn {
        // The timestamp is taken anew on each invocation.
        val timeInstant = Ld.p_2(ProtoHelpers.currentInstantChecked("instant(...)"))

        val turnState = viewModel.turnState

        // A missing ui_layout yields false, as does any layout other than UNIFIED.
        val isUnifiedLayout = response.ui_layout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED

        // An existing message keeps its id and text; only the timestamp, completion flag, type,
        // results and layout are replaced.
        val updatedMessage: AgentMessage = if (message != null) {
            // Update existing message
            message.copy(
                timestamp = timeInstant,
                isComplete = false,
                responseType = ResponseKind.TEXT_RESPONSE,
                webSearchResults = turnState.webResults,
                xSearchResults = turnState.xResults,
                unifiedLayout = isUnifiedLayout,
                cardAttachments = turnState.responseData
            )
        } else {
            // Create new message
            AgentMessage(
                message = "",
                timestamp = timeInstant,
                isComplete = false,
                responseType = ResponseKind.TEXT_RESPONSE,
                webSearchResults = turnState.webResults,
                xSearchResults = turnState.xResults,
                imageGenPlaceholderCount = viewModel.imageAttachmentCount,
                imageGenAspectRatio = viewModel.imageAspectRatio,
                unifiedLayout = isUnifiedLayout,
                cardAttachments = turnState.responseData
            )
        }

        // Nested messages and any previous error are cleared, so the turn shows only the new agent
        // message.
        return aiMessage.copy(
            messages = null,
            agentMessage = updatedMessage,
            error = null
        )
    }
    private fun updateForTextResponse(
        aiMessage: ConversationTurn
    ): ConversationTurn {
        // A soft stop uses the server's response id; otherwise every message gets the same fixed
        // local id.
        val messageId = if (response.is_soft_stop) {
            response.response_id
        } else {
            "local_default_agent_message_id"
        }

        val turnState = viewModel.turnState

        // When no deep-search state resolves, deepSearch ends up null in both branches below.
        val turnedDeepSearch = StepsResolver.resolve(turnState.steps)

        val updatedMessage: AgentMessage = if (message != null) {
            // Update existing message
            val updatedTurnedDeepSearch = if (turnedDeepSearch != null) {
                // The earlier start time and expanded flag are kept so repeated updates don't
                // reset them; without a prior deep search it starts now and collapsed.
                val timeInstant = message.deepSearch?.startedAt ?: Ld.p_2(ProtoHelpers.currentInstantChecked("instant(...)"))
                turnedDeepSearch.copy(
                    startedAt = timeInstant,
                    expanded = message.deepSearch?.expanded ?: false
                )
            } else null

            message.copy(
                id = messageId,
                responseType = ResponseKind.TEXT_RESPONSE,
                webSearchResults = turnState.webResults,
                xSearchResults = turnState.xResults,
                deepSearch = updatedTurnedDeepSearch,
                cardAttachments = turnState.responseData
            )
        } else {
            // Create new message
            val timeInstant = Ld.p_2(ProtoHelpers.currentInstantChecked("instant(...)"))
            // A new message starts its deep search expanded, with the start time set to now.
            val updatedTurnedDeepSearch = turnedDeepSearch?.copy(
                startedAt = timeInstant,
                expanded = true
            )

            AgentMessage(
                id = messageId,
                message = "",
                responseType = ResponseKind.TEXT_RESPONSE,
                webSearchResults = turnState.webResults,
                xSearchResults = turnState.xResults,
                imageGenPlaceholderCount = viewModel.imageAttachmentCount,
                imageGenAspectRatio = viewModel.imageAspectRatio,
                deepSearch = updatedTurnedDeepSearch,
                cardAttachments = turnState.responseData
            )
        }

        // Same reset as updateForNewResponse: nested messages and error are cleared.
        return aiMessage.copy(
            messages = null,
            agentMessage = updatedMessage,
            error = null
        )
    }
}
