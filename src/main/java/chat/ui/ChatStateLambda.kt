/*
 * Packs several unrelated callbacks into one function object whose kind field picks the branch
 * that invoke runs. Kind 0 runs a batch over two lists with a flag raised around it. Kind 1 draws
 * content and then, if allowed, a bitmap. Kinds 2 and 4 attach an ErrorState to a
 * ConversationTurn. Kind 3 merges a streamed text chunk into the turn's agent message, and any
 * other kind fills a lazy list. The constructors set the same five fields with different argument
 * orders, and each branch casts them to the types that its constructor passes.
 */
package chat.ui

import apiresult.ApiFailure
import app.chat2.AgentMessage
import app.chat2.ChatViewModel
import app.chat2.ConversationState
import app.chat2.ConversationTurn
import app.chat2.ErrorAction
import app.chat2.ErrorState
import app.chat2.ResponseKind
import app.composables.PersonalityLambda
import app.conversation.ConversationData
import util.ExceptionMessageUtil
import app.subscription.ProtoHelpers
import app.ui.content.CollectionJoiner
import app.ui.keys.KeySelectorLambda
import app.ui.lazy.ItemKeyLambda
import app.ui.tasks.TaskComposables
import app.ui2.ListItemContent

class ChatStateLambda : (Any) -> Any {
    constructor(owner: androidx.compose.runtime.MutableState<Any?>, items: ArrayList<*>, extra: List<*>, enabled: Boolean) {
        this.kind = 0
        this.owner = owner
        this.items = items
        this.extra = extra
        this.enabled = enabled
    }
    /**
     * Values 0 to 4 select their own branch, and any other value falls through to the
     * list-building branch.
     */
    val kind: Int
    val owner: Any?
    val enabled: Boolean
    val extra: Any?
    val items: Any?

    override fun invoke(input: Any): Any {
        when (kind) {
            0 -> {
                val layoutDraw = input as U2.q0_2
                val items = this.items as ArrayList<*>
                val extra = this.extra as List<*>
                val enabled = enabled
                // The flag stays true while every element of items, then extra, is passed to l,
                // and it is reset afterwards.
                layoutDraw.x = true
                val n = items.size
                for (i in 0 until n) {
                    (items[i] as I1.r_2).l(layoutDraw, enabled)
                }
                val n2 = extra.size
                for (i in 0 until n2) {
                    (extra[i] as I1.r_2).l(layoutDraw, enabled)
                }
                layoutDraw.x = false

                // The value is read and thrown away; inside a Compose snapshot observer, a read
                // like this records a dependency on that state.
                @kotlin.Suppress("UNUSED_VARIABLE") val v = (owner as androidx.compose.runtime.MutableState<Any?>).value
                return Unit
            }
            1 -> {
                val drawWithContent = input as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                // The content is drawn first, so the bitmap, if drawn, goes on top of it.
                drawWithContent.a()
                val visible = (owner as Function0<Boolean>)()
                if (visible) {
                    val painter = items as androidx.compose.ui.graphics.ImageBitmap
                    val outline = extra as E2.n
                    val enabled = enabled
                    if (!enabled) {
                        G2.f_2.x0(drawWithContent, painter, outline, 46)
                    } else {
                        val context = drawWithContent.x
                        val clampedProgress = context.B0()
                        val canvasScope = context.Y
                        val canvasContext = canvasScope.D()
                        canvasScope.u().f()
                        try { (canvasScope.x as androidx.compose.ui.graphics.drawscope.DrawTransform).w(-1.0f, 1.0f, clampedProgress)
                            G2.f_2.x0(drawWithContent, painter, outline, 46)
                        } finally { C.E_2.z(canvasScope, canvasContext) }
                    }
                }
                return Unit
            }
            2 -> {
                val currentTurn = input as ConversationTurn
                val exceptionMessageUtil = (owner as ChatViewModel).exceptionMessageUtil.get() as ExceptionMessageUtil
                val throwable = items as ApiFailure
                val errorString = exceptionMessageUtil.getErrorMessage(throwable.cause)
                val enterpriseError = enabled
                // The action is chosen in order: enabled gives UPGRADE; otherwise an auth error
                // gives LOGIN, a retryable error gives RETRY, and anything else gives null. For
                // example, with enabled false and an auth error, the result is LOGIN even if the
                // error is also retryable.
                val action = if (enterpriseError) ErrorAction.UPGRADE
                            else {
                                val exceptionMessageUtil = (owner as ChatViewModel).exceptionMessageUtil.get() as ExceptionMessageUtil
                                val errorMessage = throwable.cause
                                when {
                                    exceptionMessageUtil.isAuthError(errorMessage) -> ErrorAction.LOGIN
                                    else -> {
                                        val exceptionMessageUtil = (owner as ChatViewModel).exceptionMessageUtil.get() as ExceptionMessageUtil
                                        if (exceptionMessageUtil.isRetryable(errorMessage)) ErrorAction.RETRY else null
                                    }
                                }
                            }
                // The view model's conversation id comes first, then the turn's agent message id;
                // if both are null, the empty string is used.
                val conversationId = ((owner as ChatViewModel).state.value as ConversationState).conversationId ?: currentTurn.agentMessage?.conversationId ?: ""
                return currentTurn.copy(
                    error = ErrorState(
                        errorString,
                        extra as String,
                        conversationId,
                        action
                    )
                )
            }
            3 -> { val currentTurn = input as ConversationTurn
                val existingAgentMessage = currentTurn.agentMessage
                // The streaming start time is kept if one is already set. Otherwise it is derived
                // from the existing message: null when pd.o_2.H0 holds for it, or the current
                // instant when it does not. With no agent message at all, it stays null.
                val existingTimestamp = existingAgentMessage?.streamingMainTextSince ?: existingAgentMessage?.message?.let { headerValue ->
                    if (pd.o_2.H0(headerValue)) null else Ld.p_2(ProtoHelpers.currentInstantChecked("instant(...)"))
                }
                val revisedContent = items as String
                // When enabled, the chunk is reasoning text; otherwise it is main message text.
                val agentMessage = if (enabled) {
                    if (existingAgentMessage != null) {
                        val contentHeader = existingAgentMessage.reasoningMessage
                        // The earlier thinkingSince is kept only when reasoning text is already
                        // present and H0 is false for it; otherwise reasoning is treated as
                        // starting now.
                        val timestamp = if (contentHeader != null && !pd.o_2.H0(contentHeader)) existingAgentMessage.thinkingSince
                            else Ld.p_2(ProtoHelpers.currentInstantChecked("instant(...)"))

                        existingAgentMessage.copy(
                            reasoningMessage = (existingAgentMessage.reasoningMessage ?: "") + revisedContent,
                            thinkingSince = timestamp,
                            responseType = ResponseKind.TEXT_RESPONSE,
                            webSearchResults = (owner as ChatViewModel).turnState.webResults,
                            xSearchResults = (owner as ChatViewModel).turnState.xResults,
                            cardAttachments = (owner as ChatViewModel).turnState.responseData
                        )
                    } else {
                        AgentMessage(
                            message = "",
                            reasoningMessage = revisedContent,
                            thinkingSince = Ld.p_2(ProtoHelpers.currentInstantChecked("instant(...)")),
                            responseType = ResponseKind.TEXT_RESPONSE,
                            webSearchResults = (owner as ChatViewModel).turnState.webResults,
                            xSearchResults = (owner as ChatViewModel).turnState.xResults,
                            imageGenPlaceholderCount = (owner as ChatViewModel).imageAttachmentCount,
                            imageGenAspectRatio = (owner as ChatViewModel).imageAspectRatio,
                            cardAttachments = (owner as ChatViewModel).turnState.responseData
                        )
                    }
                } else {
                    // A placeholder id is replaced by the given id unless that one is the placeholder too
                    val finalAgentMessageId = if (existingAgentMessage?.id == "local_default_agent_message_id"
                                                  && (extra as String) != "local_default_agent_message_id")
                                                  // For example, with the existing id set to the
                                                  // placeholder and extra set to "abc", the id becomes
                                                  // "abc"; if extra is also the placeholder, the
                                                  // placeholder stays.
                                                  extra as String
                                              else
                                                  existingAgentMessage?.id

                    if (existingAgentMessage != null) {
                        val updatedMessageHeader = ProtoHelpers.append(existingAgentMessage.message, revisedContent)
                        // lastTokenLength records only this chunk's length, not the total message
                        // length.
                        val length = revisedContent.length

                        existingAgentMessage.copy(
                            id = finalAgentMessageId ?: "local_default_agent_message_id",
                            message = updatedMessageHeader,
                            streamingMainTextSince = existingTimestamp,
                            responseType = ResponseKind.TEXT_RESPONSE,
                            webSearchResults = (owner as ChatViewModel).turnState.webResults,
                            xSearchResults = (owner as ChatViewModel).turnState.xResults,
                            lastTokenLength = length,
                            cardAttachments = (owner as ChatViewModel).turnState.responseData
                        )
                    } else {
                        AgentMessage(
                            message = revisedContent,
                            streamingMainTextSince = if (pd.o_2.H0(revisedContent)) null else Ld.p_2(ProtoHelpers.currentInstantChecked("instant(...)")),
                            responseType = ResponseKind.TEXT_RESPONSE,
                            webSearchResults = (owner as ChatViewModel).turnState.webResults,
                            xSearchResults = (owner as ChatViewModel).turnState.xResults,
                            imageGenPlaceholderCount = (owner as ChatViewModel).imageAttachmentCount,
                            imageGenAspectRatio = (owner as ChatViewModel).imageAspectRatio,
                            lastTokenLength = revisedContent.length,
                            cardAttachments = (owner as ChatViewModel).turnState.responseData
                        )
                    }
                }

                // Any chunk clears an earlier error and status message on the turn.
                return currentTurn.copy(
                    agentMessage = agentMessage,
                    error = null,
                    statusMessage = null
                )
            }
            4 -> {
                val currentTurn = input as ConversationTurn
                val exceptionMessageUtil = (owner as ChatViewModel).exceptionMessageUtil.get() as ExceptionMessageUtil
                // Unlike kind 2, the throwable here is used directly rather than a wrapped cause,
                // but the action order and the conversation id fallback are the same.
                val throwable = items as Throwable
                val errorString = exceptionMessageUtil.getErrorMessage(throwable)
                val action = if (enabled) ErrorAction.UPGRADE
                    else if (((owner as ChatViewModel).exceptionMessageUtil.get() as ExceptionMessageUtil).isAuthError(throwable)) ErrorAction.LOGIN
                    else if (((owner as ChatViewModel).exceptionMessageUtil.get() as ExceptionMessageUtil).isRetryable(throwable)) ErrorAction.RETRY
                    else null
                val errorState = ErrorState(
                    errorString,
                    extra as String,
                    ((owner as ChatViewModel).state.value as ConversationState).conversationId
                        ?: currentTurn.agentMessage?.conversationId ?: "",
                    action
                )
                return currentTurn.copy(
                    error = errorState
                )
            }
            else -> {
                val listScope = input as H1.y_2
                val conversationData = owner as ConversationData

                // The description item is added before the entries, so it comes first in the list.
                H1.y_2.b(listScope, "description", t2.d_2(395037532, PersonalityLambda(15, conversationData), true), 2)

                val content = conversationData.entries
                val keySelector = KeySelectorLambda(17)
                val size = content.size
                // Keys and content types are worked out per entry from the same content list that
                // supplies the item count.
                val itemKey = ItemKeyLambda(10, keySelector, content)
                val contentType = CollectionJoiner(9, content)
                val onItemSelected = items as (Any?) -> Unit
                val itemContent = t2.d_2(802480018, ListItemContent(content, 3, onItemSelected), true)
                (listScope as H1.l_2).s(size, itemKey, contentType, itemContent)

                // The loading-spinner item is added only when enabled, after all entries, so it
                // comes last.
                if (enabled) {
                    val onLoaded = extra as () -> Any?
                    H1.y_2.b(listScope, "loading-spinner", t2.d_2(-1834338505, TaskComposables(26, conversationData, onLoaded), true), 2)
                }
                return Unit
            }
        }
    }

    /**
     * Used for kinds 2 and 4, where items is the failure, extra is the string placed in
     * ErrorState, and enabled forces UPGRADE.
     */
    constructor(owner: ChatViewModel, items: Any?, enabled: Boolean, extra: String, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.items = items
        this.enabled = enabled
        this.extra = extra
    }

    constructor(enabled: Boolean, owner: ChatViewModel, source: String, extra: String) {
        // Always kind 3: source is the text chunk, extra is the candidate message id, and enabled
        // marks reasoning text.
        this.kind = 3
        this.enabled = enabled
        this.owner = owner
        this.items = source
        this.extra = extra
    }

    constructor(kind: Int, owner: Any?, items: Any?, extra: Any?, enabled: Boolean) {
        this.kind = kind
        this.owner = owner
        this.enabled = enabled
        this.items = items
        this.extra = extra
    }
}
