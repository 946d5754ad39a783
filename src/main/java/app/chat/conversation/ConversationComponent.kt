/*
 * Hosts one conversation screen: a Decompose child stack that starts at Main, a saveable State
 * flow, and a chat view model, composer, voice controller and effect channel that are each built
 * lazily. UI events arrive through onEvent and onModelSelectorEvent. Quick events update State in
 * place, while submitting, picking files, and starting, resuming or creating a chat launch jobs on
 * the component's scope. Those jobs reach back in through the internal accessors such as
 * getStateFlow, getRepository, router and the factories. The saveable state and the handled flag
 * are declared before init, because init reads them.
 */
package app.chat.conversation

import dagger.internal.Provider as a_2
import credential.CredentialStore
import oauth.GrokCredential
import app.chat2.ChatViewModel
import app.chat.ConversationStore
import app.chat.header.ConversationHeaderControllerFactory
import conversation.ConversationId
import app.common.Initializers
import app.conversation2.ConversationFlowAdapter
import app.composer.ComposerComponent
import app.tasks.TaskComponentFactory
import app.analytics.ChatEventSink
import app.flow.ChildFactory
import app.flow.Providers4
import app.core.Analytics
import app.core.AnalyticsEvent
import app.subscription.FeatureFlag
import app.subscription.FeatureFlags
import app.input.InputController
import app.logging.Log
import app.modelselector.ModelSelectorController
import app.modelselector.ModelSelectorEvent
import app.modelselector.SettingsRepository
import app.navigation.EntryPoint
import app.session.SessionStore
import app.user.UserSession
import app.voice.VoiceSettings
import com.arkivanov.decompose.ComponentContext
import grok.voice.ConnectionState
import grok.voice.VoiceController
import grok.voice.VoiceState
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.statekeeper.saveable
import com.google.firebase.messaging.s_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.CoroutineContext

class ConversationComponent(
    componentContext: ComponentContext,
    initialConversationArgs: ConversationArgs,
    private val navigationCallbacks: s_2,
    modelSelectorParams: ConversationHeaderControllerFactory,
    @JvmField internal val modelSelectorController: a_2<ModelSelectorController>,
    internal val sessionStore: SessionStore,
    val chatController: a_2<*>,
    internal val inputController: a_2<InputController>,
    internal val voiceSettings: VoiceSettings,
    internal val conversationStore: ConversationStore,
    val grokVoiceController: a_2<*>,
    internal val settingsRepository: SettingsRepository,
    private val featureFlags: FeatureFlags,
    private val analytics: Analytics,
    private val credentialStore: CredentialStore,
    internal val userSession: UserSession,
    mainContext: CoroutineContext,
) : MainScreenController, ComponentContext by componentContext {
    /**
     * Essenty ties this scope to the component's lifecycle, and every job the component launches
     * runs on it with mainContext.
     */
    @JvmField internal val scope = coroutineScope(mainContext)
    private val navigation = StackNavigation<ConversationConfig>()
    /**
     * Both lazies build their object on first read, and the getters below cast the result to its
     * type.
     */
    private val chatViewModelLazy = lazy(ComponentLazyInit(this, 0))
    private val voiceControllerLazy = lazy(ProviderFactory(this, 1))
    /**
     * Only the user's choice is kept here; voiceMode combines it with the voice connection.
     */
    private val voiceOpened = MutableStateFlow(false)

    /** The voice session's controller, made when first asked for. */
    @JvmField val voiceController: a_2<VoiceController> = a_2 { voiceControllerLazy.value as VoiceController }

    /** Voice mode: opened by the user, or while a voice session runs (the voice notification's tap brings one back). */
    val voiceMode: StateFlow<Boolean> by lazy {
        // Example: opened is false and the connection is anything but Disconnected, which gives
        // true; only false with Disconnected gives false. The value stays false until the first
        // combination arrives. The first read of voiceMode also builds the voice controller
        // through get().
        combine(voiceOpened, voiceController.get().state) { opened, voice -> opened || (voice as VoiceState).connectionState != ConnectionState.Disconnected }
            .stateIn(scope, SharingStarted.Eagerly, false)
    }

    /**
     * Only the user's flag changes here, so voiceMode stays true while a voice session is still
     * connected.
     */
    fun onVoiceModeChanged(opened: Boolean) {
        voiceOpened.value = opened
    }

    /**
     * The stack starts at Main and saves its configurations with ConversationConfig's serializer.
     * It pops on system back, and each child comes from child().
     */
    override val stack: Value<ChildStack<ConversationConfig, MainScreenController.Child>> = childStack(
        source = navigation,
        serializer = ConversationConfig.serializer(),
        initialConfiguration = ConversationConfig.Main,
        handleBackButton = true,
        childFactory = this::child,
    )

    /**
     * The flow's current value is saved under the key "state" and restored into a new flow on
     * recreation; when nothing is saved, a default State is built.
     */
    private val _state: MutableStateFlow<State> by saveable(
        serializer = State.serializer(),
        state = { it.value },
        key = "state",
    ) { savedState ->
        MutableStateFlow(
            savedState ?: State("", false, false, emptySet(), true, true, null, false, false, false, false, false)
        )
    }

    override val headerState = modelSelectorParams.create(componentContext).state
    /**
     * The provider is read once at construction, so the model selector controller exists from the
     * start.
     */
    override val modelSelectorState = modelSelectorController.get().state
    /**
     * The channel is created on the first read of effectChannel or effects.
     */
    private val effectChannelLazy = lazy(Initializers(6))
    private val composerLazy = lazy(ComponentLazyInit(this, 1))

    /**
     * This flag is saved across recreation, so the argument's conversation is resumed only on
     * first creation and not again after state is restored.
     */
    private var isInitialConversationIdHandled: Boolean by saveable(
        serializer = Boolean.serializer(),
        init = { false },
    )

    init {
        // All three lifecycle callbacks are subscribed before anything below is resumed or
        // launched.
        componentContext.lifecycle.let { it.subscribe(L7.f_2(it, this, 2)) }
        componentContext.lifecycle.let { it.subscribe(ConversationLifecycleCallbacks(it, this, 0)) }
        componentContext.lifecycle.let { it.subscribe(ConversationLifecycleCallbacks(it, this, 1)) }
        val initialConversationId = initialConversationArgs.initialConversationId
        // On first creation with an id, the flag is set before resuming, so a restored instance
        // takes the else branch.
        if (initialConversationId != null && !isInitialConversationIdHandled) {
            isInitialConversationIdHandled = true
            resume(initialConversationId)
        } else {
            // Otherwise the conversation the view model already holds, if any, is reopened with
            // isIntro false. Reading chatViewModel here creates the view model.
            chatViewModel.state.value.conversationId?.let { resume(ConversationId(it), isIntro = false) }
        }
        // The startup job is launched after any resume job above.
        scope.launch(block = ConversationStartupJob(this))
    }

    val chatViewModel: ChatViewModel
        get() = chatViewModelLazy.value as ChatViewModel

    @Suppress("UNCHECKED_CAST")
    val effectChannel: Channel<Any>
        get() = effectChannelLazy.value as Channel<Any>

    override val composer: ComposerComponent
        get() = composerLazy.value as ComposerComponent

    override val state: StateFlow<State>
        get() = _state

    /**
     * With receiveAsFlow, each effect reaches only one collector and is consumed once.
     */
    override val effects: Flow<Any>
        get() = effectChannel.receiveAsFlow()

    // Signed-in users always get the attachment menu; anonymous users depend on the feature flag.
    internal suspend fun resetState(isInputVisible: Boolean) {
        // Both focus fields get the same value, so a later restoreInput keeps it. The edit target
        // and both search modes are cleared.
        _state.update {
            it.copy(
                attachmentsEnabled = if (credentialStore.isLoggedIn()) {
                    true
                } else {
                    featureFlags.isEnabled(FeatureFlag.ANON_ATTACHMENT_MENU_ENABLED)
                },
                isInputFocused = isInputVisible,
                wasInputFocused = isInputVisible,
                editParentResponseId = null,
                thinkSelected = false,
                deepSearchSelected = false,
            )
        }
    }

    /**
     * The attachment menu as [resetState] decides it, the rest of the state kept. The credential is
     * read as it stands: loading it again could bring back an account that a sign-out is removing.
     */
    internal suspend fun refreshAttachmentsEnabled() {
        // Example: with no Grok credential and the flag off, this gives false; either one true
        // gives true.
        val enabled = credentialStore.credentialState.value is GrokCredential || featureFlags.isEnabled(FeatureFlag.ANON_ATTACHMENT_MENU_ENABLED)
        _state.update { it.copy(attachmentsEnabled = enabled) }
    }

    override fun startChat(prompt: String?, clearExisting: Boolean) {
        // The composer and input are emptied on the caller's thread before StartChatJob runs.
        composer.reset()
        inputController.get().clear()
        scope.launch(block = StartChatJob(prompt, this, clearExisting))
    }

    override fun hideInput() {
        // Example: a focused input becomes isInputFocused false with wasInputFocused true, and
        // restoreInput then refocuses it. A second hideInput before restoring overwrites
        // wasInputFocused with false.
        _state.update { it.copy(isInputFocused = false, wasInputFocused = it.isInputFocused) }
    }

    override fun restoreInput() {
        _state.update { it.copy(isInputFocused = it.wasInputFocused) }
    }

    override fun openNewChat() {
        // The stack is transformed first, then a new chat is started as user-initiated.
        navigation.navigate(StackResetTransformer, StackNavigationCallback(0))
        startNewChat(true)
    }

    override fun show(index: Int, event: ConversationEvent) {
        scope.launch(block = ShowJob(this, index, event))
    }

    override fun onEvent(event: ConversationEvent) {
        when (event) {
            is CloseClicked -> navigationCallbacks.x()
            is NewChatClicked -> startChat(null, true)
            is ToolbarEntryClicked -> navigationCallbacks.k0(EntryPoint.Toolbar)
            is SubmitRequested -> scope.launch(block = SubmitRequestJob(this, event))
            // This clears the typed input and ends any image generation in the view model.
            CancelClicked -> {
                inputController.get().clear()
                chatViewModel.finishImageGeneration()
            }
            is InputVisibilityChanged -> _state.update { it.copy(isInputFocused = event.isVisible) }
            is QueryChangedEvent -> _state.update { it.copy(query = event.query) }
            is AttachmentsAdded -> _state.update { state ->
                event.ids.forEach { inputController.get().onAttachmentAdded(it) }
                // New attachments (their uris) are merged into the existing set.
                val added = event.ids.toSet()
                // Example: attachments {a} with ids [a, b] gives {a, b}, yet onAttachmentAdded
                // still ran for both ids.
                state.copy(attachments = state.attachments + added)
            }
            is AttachmentRemoved -> _state.update { state ->
                inputController.get().onAttachmentRemoved(event.id)
                // Removing an id that isn't in the set leaves the set unchanged, though the input
                // controller is still told.
                state.copy(attachments = state.attachments.filter { it != event.id }.toSet())
            }
            is PrimaryModeToggled -> {
                // Turning think on turns deep search off, and turning think off leaves deep search
                // as it was. Example: think false and deep search true, then enabling gives think
                // true and deep search false.
                _state.update {
                    it.copy(
                        thinkSelected = event.isEnabled,
                        deepSearchSelected = it.deepSearchSelected && !event.isEnabled,
                    )
                }
                // This reads the state just updated, so the view model gets the resolved pair of
                // modes.
                chatViewModel.setSearchOptions(_state.value.isThinkActive(), _state.value.isDeepSearchActive())
            }
            is SecondaryModeToggled -> {
                // This mirrors the primary toggle: enabling deep search clears think, and
                // disabling it leaves think alone.
                _state.update {
                    it.copy(
                        thinkSelected = it.thinkSelected && !event.isEnabled,
                        deepSearchSelected = event.isEnabled,
                    )
                }
                chatViewModel.setSearchOptions(_state.value.isThinkActive(), _state.value.isDeepSearchActive())
            }
            AttachmentEntryClicked -> navigationCallbacks.k0(EntryPoint.Attachment)
            is FilesPicked -> scope.launch(block = FilesPickedJob(this, event))
            is ComposerFinished -> {
                _state.update { it.copy(isInputFocused = false) }
                // The text is read before the reset empties the composer. startChat then resets
                // the composer and input again, with clearExisting false.
                val text = composer.state.value.text
                composer.reset()
                startChat(text, false)
            }
            is PromptSuggestionClicked -> analytics.logEvent(
                AnalyticsEvent.HOME_PROMPT_SUGGESTION_CLICKED,
                mapOf("type" to event.suggestion.type.name),
            )
        }
    }

    /**
     * Example: UpgradeClicked with source "Header" navigates with "modelSelectorHeader".
     * ModelSelected selects the model, then collapses the selector.
     */
    override fun onModelSelectorEvent(event: ModelSelectorEvent) {
        val controller = modelSelectorController.get()
        when (event) {
            is ModelSelectorEvent.Opened -> controller.setExpanded(true)
            is ModelSelectorEvent.Dismissed -> controller.setExpanded(false)
            is ModelSelectorEvent.ModelSelected -> controller.selectModel(event.modelId)
            is ModelSelectorEvent.UpgradeClicked -> navigationCallbacks.Y("modelSelector${event.source}")
            is ModelSelectorEvent.Reload -> controller.reload()
        }
        // Any event other than opening collapses the selector.
        if (event !is ModelSelectorEvent.Opened) {
            // This also collapses the selector after Reload, UpgradeClicked and ModelSelected;
            // Dismissed is set to false twice.
            controller.setExpanded(false)
        }
    }

    /** What a conversation's reset reads under this name: the model picker (its state, the picker enabled in the input or not). */
    internal val attachmentState: ModelSelectorController
        get() = modelSelectorController.get()

    /** What routes the screen to the mode a reset selects: voice mode, opened as the user opens it. */
    internal val router = ui.ModeRouter(::onVoiceModeChanged)

    /**
     * Hands the mutable state itself to jobs in this module, which update it directly.
     */
    internal fun getStateFlow() = _state

    /** What a reset empties: the input's repository of attached files. */
    internal fun getRepository() = inputController.get()

    /** Where the conversation notes what the user decided. */
    internal fun getLogger() = ConversationLog

    /** The modes the input offers: think and deep search. */
    internal fun offerModes(think: Boolean, deepSearch: Boolean) {
        // Only what the input offers changes; the user's think and deep search selections stay as
        // they are.
        _state.update { it.copy(displayThink = think, displayDeepSearch = deepSearch) }
    }

    /** The stack's children, as the conversation's child factory (ConversationFlowAdapter kind 4) makes them. */
    private fun child(config: ConversationConfig, componentContext: ComponentContext): MainScreenController.Child =
        ConversationFlowAdapter(2, this, ConversationComponent::class.java, "child",
            "child(Lapp/chat/conversation/ConversationConfig;Lcom/arkivanov/decompose/ComponentContext;)Lapp/chat/conversation/MainScreenController\$Child;", 0, 4,
        )(config, componentContext) as MainScreenController.Child

    fun startNewChat(isUserInitiated: Boolean) {
        Log.debug { "Creating new chat" }
        // Each call launches its own NewChatJob, and nothing here cancels an earlier one.
        scope.launch(block = NewChatJob(this, isUserInitiated))
    }

    fun resume(conversationId: ConversationId, openFromMenu: Boolean = false, isIntro: Boolean = true) {
        Log.debug { "Creating new chat with conversationId: $conversationId" }
        // isIntro defaults to true, while init's fallback passes false. As with new chats,
        // repeated calls each launch a separate job.
        scope.launch(block = ResumeConversationJob(this, openFromMenu, conversationId, isIntro))
    }

    /** The navigation callbacks the conversation was made with. */
    val callbacks: s_2 get() = navigationCallbacks

    /** What the conversation's main child is made from (read while the stack makes its first child): its context, the user's session and credentials. */
    internal val mainFactory get() = ChildFactory(Triple(a_2 { scope.coroutineContext }, a_2 { userSession }, a_2 { credentialStore }))

    /** What the chat child is made from, in ChatComponent's order. */
    internal val chatFactory get() = ChildFactory(Providers4(a_2 { chatViewModel }, a_2<ChatEventSink> { analytics }, a_2 { credentialStore.context }, a_2 { TaskComponentFactory() }))

    /** Loads a conversation into the chat. */
    fun conversationLoader() = ConversationLoader(chatViewModel::loadConversation)

    /** The prompts the empty conversation suggests, as the remote configuration gives them. */
    val promptSuggestions = MutableStateFlow<List<app.grok.Prompt>>(emptyList())

    /** The high-traffic banner's configuration. */
    val trafficBanner = MutableStateFlow<app.subscription.TrafficBannerConfig?>(null)

    /** Reads both from the remote configuration (the model repository); the suggestions are offered while there are some. */
    internal fun readRemoteConfiguration() {
        promptSuggestions.value = settingsRepository.getPromptSuggestions()
        trafficBanner.value = settingsRepository.getTrafficBanner()
        // The flag follows the list just read. Example: an empty suggestion list sets it false,
        // whatever the banner holds.
        _state.update { it.copy(isPromptSuggestionEnabled = promptSuggestions.value.isNotEmpty()) }
    }
}
