package app.chat.conversation

import app.markdown.MarkdownText
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import app.chat2.AgentMessage
import app.chat2.CitationCard
import messages.MessageDetails
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ai.x.grok.GrokApplication
import androidx.compose.ui.platform.LocalContext
import app.R
import app.mediaviewer.MediaViewerComponent
import app.mediaviewer.MediaViewerContent
import attachments.FileAttachment
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import app.chat.dispatch.Composers
import content.ComposeLambda
import settings.DisplaySettings
import app.callbacks.CopyAction
import androidx.compose.material3.AlertDialog
import app.dispatch2.AttachmentInput
import app.dispatch2.Grok3Input
import app.dispatch2.GrokActionLambda
import app.launch.Launcher
import ai.x.grok.conversation.SendOptions
import app.modelselector.ModelSelectorEvent
import app.callbacks.RetryAction
import app.grok.ActionLambda
import app.search.sources.SeeMoreSourcesLambda
import app.search.sources.SourceChipsLambda
import pellevo.WebSearchResult
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import app.callbacks.ShareAction
import app.callbacks.ThumbsDownAction
import app.callbacks.ThumbsUpAction
import app.chat.dispatch.E0_2
import app.chat2.NegativeFeedback
import app.chat2.OpenLink
import app.chat2.OpenShareSheet
import app.chat2.PositiveFeedback
import callbacks.MessageActionState
import app.callback.PageCallback
import app.chat2.ChatComponent
import app.chat2.ChatEvent
import app.chat2.ErrorAction
import app.chat2.RateLimitReached
import app.dispatch2.ActionDispatcher
import app.dispatch2.ChatInputState
import app.dispatch2.GrokInputLambda
import app.dispatch2.PulseCoroutine
import app.state.MutableValueImpl
import app.chat2.ConversationTurn
import app.chat2.GrokConversationState
import app.chat2.RegenerateRequested
import app.chat2.ToggleDeepSearch
import app.chat2.ToggleDetails
import app.dispatch2.AttachmentListState
import app.ui.ChatSource
import backstack.StackTransitionContent
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import grok.voice.VoicePanel
import survey.ui.QuestionItem
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * The conversation screen: its top bar (history, settings, new chat), the chat's turns as they stream with
 * the follow-ups of the last answer, and the input with its modes.
 */
@Composable
fun ConversationComponent(
    chatSource: ChatSource,
    component: ConversationComponent,
    callback: PageCallback,
    contentPadding: PaddingValues,
    isPreview: Boolean,
    modifier: Modifier,
) {
    val state by component.state.collectAsState()
    val stack by component.stack.subscribeAsState()
    val chat = (stack.active.instance as ChatComponentWrapper).chatComponent
    val chatState by chat.state.collectAsState()
    // A turn's image opens the media viewer in the screen's place, until it is closed.
    var viewer by remember { mutableStateOf<MediaViewerComponent?>(null) }
    // The viewer's work (share) runs in a scope that stays while the viewer shows.
    val viewerScope = rememberCoroutineScope()
    viewer?.let { MediaViewerContent(it, modifier.padding(contentPadding)); return }
    val context = LocalContext.current
    val openMedia = { media: List<FileAttachment>, index: Int ->
        val analytics = (context.applicationContext as GrokApplication).application.grokAnalytics
        viewer = MediaViewerComponent(media, index, { viewer = null }, context, analytics, viewerScope)
    }
    Column(modifier.padding(contentPadding)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { chatSource.showHistory() }) { Text(stringResource(R.string.conversation_history)) }
            Row(Modifier.weight(1f)) {}
            TextButton(onClick = { component.onEvent(ToolbarEntryClicked) }) { Text(stringResource(R.string.settings_entry)) }
            // The top bar's actions, as the first commit draws them.
            GrokInputLambda(component, 1).invoke(this, currentComposer, 0)
        }
        if (chatState.showLoadingIndicator) LinearProgressIndicator(Modifier.fillMaxWidth())
        // The high-traffic banner, while the remote configuration turns it on.
        val banner by component.trafficBanner.collectAsState()
        banner?.takeIf { it.enabled }?.let {
            Text(it.content ?: stringResource(R.string.traffic_banner), Modifier.fillMaxWidth().padding(8.dp), style = AppTheme.typography.secondaryTextStyle)
        }
        var cameraOpen by remember { mutableStateOf(false) }
        // The screen's stack (the chat), drawn as the first commit's stack animation draws it.
        val stackContent = remember { StackTransitionContent(true, { null }, { _, _, _ -> fade() }) }
        if (cameraOpen) {
            CameraView(Modifier.weight(1f)) { cameraOpen = false }
        } else {
            stackContent.render(stack, Modifier.weight(1f).fillMaxWidth()) { entry -> Chat((entry.instance as ChatComponentWrapper).chatComponent, openMedia) }
        }
        val voiceMode by component.voiceMode.collectAsState()
        val uploads by component.inputController.get().state.collectAsState()
        val selector by component.modelSelectorState.collectAsState()
        val selectedModel by component.modelSelectorController.get().selectedModelState.collectAsState()
        // What the user is asked while the session store awaits a decision.
        val asking by component.sessionStore.asking.collectAsState()
        if (asking) Question(component)
        if (voiceMode) {
            VoicePanel(component.voiceController.get(), component.voiceSettings, onClose = { component.onVoiceModeChanged(false) })
        } else {
            val input = Grok3Input(
                state.displayThink, state.thinkSelected, { component.onEvent(PrimaryModeToggled(it)) },
                state.displayDeepSearch, state.deepSearchSelected, { component.onEvent(SecondaryModeToggled(it)) },
                selectedModel, { component.onModelSelectorEvent(ModelSelectorEvent.Opened) }, selector.expanded, selector.modelSelectorInInputEnabled,
            )
            val attachments = rememberAttachmentInput(uploads, state.attachmentsEnabled, component::onEvent, { cameraOpen = true }) { uri ->
                component.scope.launch(block = RemoveAttachmentJob(component, uri))
            }
            if (state.isPromptSuggestionEnabled && chatState.messages.isEmpty()) PromptSuggestions(component, attachments)
            if (state.isInputFocused) InputChoices(component, input)
            if (state.isInputFocused) Input(state.query, input, attachments, chatState, uploads, component::onEvent) { component.onVoiceModeChanged(true) }
            // While the input is hidden, the bar that brings it back.
            AnimatedVisibility(!state.isInputFocused) { GrokInputLambda(component, 0).invoke(this, currentComposer, 0) }
        }
    }
}

/** The chat's turns as they stream, then the follow-ups of the last answer. */
@Composable
private fun Chat(chat: ChatComponent, onOpenMedia: (List<FileAttachment>, Int) -> Unit) {
    val chatState by chat.state.collectAsState()
    // What the chat asks the screen to do: share an answer, open a link.
    val context = LocalContext.current
    LaunchedEffect(chat) {
        chat.listState.collect { action ->
            when (action) {
                is OpenShareSheet -> context.startActivity(
                    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, action.shareLink), null),
                )
                is OpenLink -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.link)))
            }
        }
    }
    // A tapped follow-up goes to the chat as OnSuggestionClicked (ActionLambda kind 7).
    @Suppress("UNCHECKED_CAST")
    val onFollowUp = remember(chat) { ActionLambda(chat::onChatEvent as (Any?) -> Any?, 7) }
    val displaySettings = remember { DisplaySettings() }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        for (turn in chatState.messages) {
            val isLast = turn == chatState.messages.last()
            item(key = turn.id) {
                Turn(turn, isLast = isLast, isStreaming = chatState.isStreaming, onEvent = chat::onChatEvent, onOpenMedia = onOpenMedia)
            }
            // An answer's action bar, an item of its own (ComposeLambda kind 9), once the answer is whole.
            if (turn.error == null && turn.agentMessage != null && !(isLast && chatState.isStreaming)) {
                item(key = "${turn.id}:actions") { MessageActions(turn, isLast, chat::onChatEvent) }
                val answer = turn.agentMessage
                if (answer.webSearchResults.isNotEmpty()) item(key = "${turn.id}:sources") { Sources(answer) }
            }
        }
        if (!chatState.isStreaming) {
            // Each follow-up suggestion's row (ComposeLambda kind 13): a tap sends it.
            items(chatState.followUpSuggestions.toList()) { followUp ->
                val row = remember(followUp, onFollowUp) { ComposeLambda(followUp, displaySettings, onFollowUp, 13) }
                row(a_2.of(this), Composers.wrap(currentComposer), 0)
            }
        }
    }
}

/** A turn: the user's message, then the answer's thinking, its deep-search steps and its text, or the error in its place. */
@Composable
private fun Turn(turn: ConversationTurn, isLast: Boolean, isStreaming: Boolean, onEvent: (ChatEvent) -> Unit, onOpenMedia: (List<FileAttachment>, Int) -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(turn.userMessage.message, Modifier.align(Alignment.End), style = AppTheme.typography.normalStyle)
        SentAttachments(turn.userMessage)
        val answer = turn.agentMessage
        // The answer's thinking and deep-search steps, opened and closed by their header.
        QuestionItem(
            turn,
            isActive = isLast && isStreaming,
            onHeaderClick = { onEvent(if (answer?.deepSearch != null) ToggleDeepSearch(turn) else ToggleDetails(turn)) },
            onDecisionClicked = { _, _ -> },
        )
        if (answer != null) GeneratedImages(answer.imageGenerationRequests, answer.imageGenAspectRatio, onOpenMedia)
        // The answer's markdown, drawn by the markdown renderer as it streams in.
        if (answer != null && answer.message.isNotEmpty()) MarkdownText(answer.message, isLast && isStreaming, true, true)
        val error = turn.error
        if (error != null) {
            Text(error.title, style = AppTheme.typography.bodyStyle)
            error.message?.let { Text(it, style = AppTheme.typography.secondaryTextStyle) }
            if (isLast) Button(onClick = { onEvent(RegenerateRequested) }) { Text(stringResource(R.string.conversation_retry)) }
            // A refusal for the message limit offers the upgrade (the chat's rate-limit route to the paywall).
            if (error.type == ErrorAction.UPGRADE) Button(onClick = { onEvent(RateLimitReached) }) { Text(stringResource(R.string.conversation_upgrade)) }
        }
    }
}

/**
 * An answer's action bar: copy, share, retry (the last answer's) and its ratings, each sent as the chat's event for this
 * answer; a thumbs down asks for its text first. ComposeLambda kind 9 draws it (the bar, the thumbs down as kind 8, the
 * feedback sheet).
 */
@Composable
private fun LazyItemScope.MessageActions(turn: ConversationTurn, isLast: Boolean, onEvent: (ChatEvent) -> Unit) {
    val answer = turn.agentMessage ?: return
    val sink = remember(turn, onEvent) { E0_2(5, onEvent, turn) }
    val actions = listOfNotNull(CopyAction, ShareAction, RetryAction.takeIf { isLast }, ThumbsUpAction(answer.feedback == PositiveFeedback))
        .map { MessageActionState(it, turn, answer.message) }
    val thumbsDown = MessageActionState(ThumbsDownAction(answer.feedback is NegativeFeedback), turn, answer.message)
    val bar = remember(actions, sink, thumbsDown) { ComposeLambda(actions, sink, thumbsDown, 9) }
    bar(a_2.of(this), Composers.wrap(currentComposer), 0)
}

/**
 * An answer's sources on one line of chips (SourceChipsLambda: each by its host, a tap opens it); when they do not fit,
 * "See more" (SeeMoreSourcesLambda) opens the sources sheet (ComposeLambda kind 7), where a source opens its link.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
private fun Sources(answer: AgentMessage) {
    val results = answer.webSearchResults.filterIsInstance<WebSearchResult>()
    val seeMore = remember { mutableStateOf<Any?>(false) }
    val chips = remember(results) { SourceChipsLambda(0, results) }
    val more = remember(results) { SeeMoreSourcesLambda(results, seeMore, 0) }
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        maxLines = 1,
        overflow = FlowRowOverflow.expandIndicator { more(this, Composers.wrap(currentComposer), 0) },
    ) {
        chips(this, Composers.wrap(currentComposer), 0)
    }
    if (seeMore.value == true) {
        val details = remember(answer) {
            mutableStateOf<Any?>(MessageDetails(results, answer.cardAttachments.values.filterIsInstance<CitationCard>()))
        }
        // No draft and no layout: the sheet lists the answer's own sources.
        val draft = remember { mutableStateOf<Any?>(null) }
        val layout = remember { mutableStateOf<Any?>(null) }
        val content = remember(details) { ComposeLambda(details, draft, layout, 7) }
        ModalBottomSheet(onDismissRequest = { seeMore.value = false }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            content(this, Composers.wrap(currentComposer), 0)
        }
    }
}

/**
 * The input: the text, the think and deep-search modes it offers ([input]), the files attached ([attachments]), and send
 * (stop while an answer streams; voice while nothing is written).
 */
@Composable
private fun Input(
    query: String,
    input: Grok3Input,
    attachments: AttachmentInput,
    chatState: GrokConversationState,
    uploads: AttachmentListState,
    onEvent: (ConversationEvent) -> Unit,
    onVoice: () -> Unit,
) {
    // Send (stop while an answer streams) acts once, then rests a moment so a second tap is not a second send.
    val cooldown = remember { MutableValueImpl(false) }
    val scope = rememberCoroutineScope()
    val action = ChatInputState(input.isModelSelectorExpanded) { onEvent(if (chatState.isStreaming) CancelClicked else SubmitRequested) }
    val onAction = {
        ActionDispatcher(0, action, cooldown).invoke()
        scope.launch { PulseCoroutine(cooldown, action) }
    }
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        AttachmentRow(uploads, attachments)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (input.displayThink) {
                FilterChip(input.thinkSelected, { input.onThinkSelected(!input.thinkSelected) }, { Text(stringResource(R.string.conversation_think)) })
            }
            if (input.displayDeepSearch) {
                FilterChip(
                    input.deepSearchSelected,
                    { input.onDeepSearchSelected(!input.deepSearchSelected) },
                    { Text(stringResource(R.string.conversation_deep_search)) },
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (attachments.buttonEnabled) AttachButton(attachments)
            ChatTextField(query, { onEvent(QueryChangedEvent(it)) }, Modifier.weight(1f))
            if (chatState.isStreaming) {
                TextButton(onClick = { onAction() }) { Text(stringResource(R.string.conversation_stop)) }
            } else if (query.isBlank() && attachments.attachments.isEmpty()) {
                TextButton(onClick = onVoice) { Text(stringResource(R.string.voice_mode)) }
            } else {
                val uploading = uploads.attachments.any { it.isUploading }
                TextButton(onClick = { onAction() }, enabled = !uploading) {
                    Text(stringResource(R.string.conversation_send))
                }
            }
        }
    }
}

/**
 * The prompts the empty conversation suggests; a tap goes through GrokActionLambda kind 0: the prompt's text into the
 * input, then, by its type, sent, sent with options, or a picker opened (photos, files).
 */
@Composable
private fun PromptSuggestions(component: ConversationComponent, attachments: AttachmentInput) {
    val prompts by component.promptSuggestions.collectAsState()
    val onTap = GrokActionLambda(component, SendOptions(), Launcher(attachments.onMediaPickerLaunched), Launcher(attachments.onFilePickerLaunched), 0)
    Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        for (prompt in prompts) {
            TextButton(onClick = { onTap(prompt) }) {
                Column {
                    Text(prompt.displayLabel ?: prompt.title)
                    prompt.description?.let { Text(it, style = AppTheme.typography.secondaryTextStyle) }
                }
            }
        }
    }
}

/** The question the session store awaits the user's answer to: a file's removal from the message, or emptying the input for a new chat. */
@Composable
private fun Question(component: ConversationComponent) {
    val store = component.sessionStore
    val removing by store.removing.collectAsState()
    AlertDialog(
        onDismissRequest = { store.decide(null) },
        confirmButton = {
            TextButton(onClick = { store.decide(true) }) {
                Text(stringResource(if (removing != null) R.string.attachment_remove else R.string.conversation_reset_empty))
            }
        },
        dismissButton = { TextButton(onClick = { store.decide(false) }) { Text(stringResource(R.string.question_keep)) } },
        text = {
            Text(
                removing?.let { stringResource(R.string.attachment_remove_question, Uri.parse(it).lastPathSegment.orEmpty()) }
                    ?: stringResource(R.string.conversation_reset_question),
            )
        },
    )
}
