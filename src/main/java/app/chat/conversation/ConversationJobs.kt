package app.chat.conversation

import app.composer.ComposerComponent
import conversation.ConversationId
import kotlinx.coroutines.CoroutineScope

/** The component's lazy parts, by [kind]: 0 the chat's view model (the user's chat controller), 1 the composer. */
class ComponentLazyInit(private val component: ConversationComponent, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> component.chatController.get() as Any
        else -> ComposerComponent()
    }
}

/**
 * The first thing the screen does: the input is shown, with the remote configuration's prompt suggestions and banner,
 * offering the modes the selected model has (think, deep search).
 */
class ConversationStartupJob(private val component: ConversationComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.resetState(isInputVisible = true)
        component.readRemoteConfiguration()
        val selector = component.modelSelectorController.get()
        selector.state.collect {
            val model = selector.selectedModel
            component.offerModes(think = model?.hasThink == true, deepSearch = model?.hasDeepSearch == true)
        }
    }
}

/** A chat started from outside the input: the conversation so far is dropped when asked, then [prompt] is sent. */
class StartChatJob(
    private val prompt: String?,
    private val component: ConversationComponent,
    private val clearExisting: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (clearExisting) {
            component.chatViewModel.reset()
            component.resetState(isInputVisible = true)
        }
        if (!prompt.isNullOrBlank()) component.chatViewModel.sendMessage(prompt)
    }
}

/** An event for the screen's page [index], handled once the component's earlier work is done. */
class ShowJob(
    private val component: ConversationComponent,
    private val index: Int,
    private val event: ConversationEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = component.onEvent(event)
}

/**
 * Sends what the input holds: its text, as an edit of [State.editParentResponseId]'s answer when
 * one is being edited; then the input is emptied.
 */
class SubmitRequestJob(
    private val component: ConversationComponent,
    private val event: SubmitRequested,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = component.state.value
        if (state.query.isBlank() && state.attachments.isEmpty()) return
        // The files go by the ids the server gave them; one whose upload has not succeeded is not sent.
        val uploads = component.inputController.get().state.value.attachments.associateBy { it.uri }
        val attachments = state.attachments.mapNotNull { uri ->
            uploads[uri]?.metadata?.let { attachments.FileAttachment(path = uri, messageId = "", fileId = attachments.UriDisplay(it.file_metadata_id)) }
        }.toSet()
        component.chatViewModel.sendMessage(state.query, attachments, state.editParentResponseId)
        component.onEvent(QueryChangedEvent(""))
        state.attachments.forEach { component.onEvent(AttachmentRemoved(it)) }
    }
}

/** Files the picker gave back join the next message. */
class FilesPickedJob(
    private val component: ConversationComponent,
    private val event: FilesPicked,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = component.onEvent(AttachmentsAdded(event.uris))
}

/** A new chat: the conversation starts empty, then the conversation's reset (voice mode, or the input emptied as the user decides). */
class NewChatJob(
    private val component: ConversationComponent,
    private val isUserInitiated: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.chatViewModel.reset()
        component.resetConversation(ResetMode.NEW_CHAT)
    }
}

/**
 * A file taken off the input ([uri]): the session store, told of the attachments, drops it and asks the user; accepted,
 * OnRemoveAttachment takes it off the message.
 */
class RemoveAttachmentJob(
    private val component: ConversationComponent,
    private val uri: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val attached = component.state.value.attachments.toList()
        component.sessionStore.attachments.value = attached
        component.removeAttachment(attached.indexOf(uri), OnRemoveAttachment(uri))
    }
}

/** Opens [conversationId]: its turns are loaded from the server. */
class ResumeConversationJob(
    private val component: ConversationComponent,
    private val openFromMenu: Boolean,
    private val conversationId: ConversationId,
    private val isIntro: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = component.chatViewModel.loadConversation(conversationId.value)
}

/**
 * The page came back: the attachment menu follows the credential again (a sign-in made meanwhile gives it), and the remote
 * configuration is read again.
 */
class ResumeTask(private val component: ConversationComponent, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.refreshAttachmentsEnabled()
        component.readRemoteConfiguration()
    }
}
