/*
 * Acts as one two-argument function whose behaviour is fixed at construction by kind. Kinds 0, 1,
 * 2 and any other value each take a configuration or event plus a ComponentContext. Each of these
 * casts the bound receiver to the owner type that case expects, fetches collaborators from that
 * owner's dependencies or factory providers through get(), and returns the built component, mostly
 * wrapped in a matching branch type. Kind 3 instead takes an old and a new chat state and, when
 * streaming starts or stops, updates the job handle, the bounds observer and the host requests.
 * Every case casts its arguments and receiver without checks, so a mismatched pairing fails with
 * ClassCastException.
 */
package app.conversation2

import app.actions.ActionRef
import app.args.AltArgs
import app.args.ChatScreen
import app.callbacks.CallbackBundle
import app.chat.conversation.ChatAction
import app.chat.conversation.ChatActionA
import app.chat.conversation.ChatActionB
import app.chat.conversation.ChatComponentWrapper
import app.chat.conversation.ConversationArgs as ChatConversationArgs
import app.chat.conversation.ConversationCallback
import app.chat.conversation.ConversationComponent
import app.chat2.ChatComponent
import app.chatflow.ChatEvent
import app.chatflow.ChatEventA
import app.chatflow.ChatEventB
import app.chatflow.ChatEventBranch
import app.chatflow.ChatEventC
import app.chatflow.ChatFlow
import app.chatflow.ChatFlowCallback
import app.chatflow.DataBranch
import app.chatflow.PipeBranch
import app.conversation.CallbackReference
import app.brivevel.BriveVelComponent
import app.dismiss.DismissCallbacks
import app.dispatch.CoroutineLauncher
import app.flow.ChatComponentBranch
import app.flow.FlowBranch
import app.flow.FlowCallback
import app.flow.FlowController
import app.flow.FlowEvent
import app.flow.FlowEventA
import app.flow.FlowEventB
import app.flow.FlowEventC
import app.flow.SearchBranch
import app.holders.FlowCallbackPair
import app.indexed.IndexedCallback
import app.listener.ListenerRef
import logging.LogLevel
import logging.LogRegistry
import app.main.MainRef
import app.owner.OwnerCallback
import app.pairs.CallbackPairRef
import app.pipe.ChatPipe
import app.reference.FlowUpgradeRef
import app.search.SearchListItems
import app.search.SearchStateHolder
import app.ui.appbar.AppBarState
import app.ui.chat.ChatState
import app.ui.chat.StartBlock
import app.ui.common.ComponentContext
import app.ui.host.ChatHostAdd
import app.ui.host.ChatHostRemove
import app.ui.job.ChatJobHandle
import app.ui.state.CallbackRef
import app.ui.state.ChatStateChange
import app.ui.state.ChatStateSnapshot
import app.ui.update.ChatStateUpdater
import app.wrapper.DelegateWrapper
import com.google.firebase.messaging.s_2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Ref

/** Dispatches to one of several bound member references, selected by [kind]. */
class ConversationFlowAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReference(arity, boundReceiver, owner, name, signature, flags), (Any, Any) -> Any? {
    override fun invoke(p1: Any, p2: Any): Any? { return when (kind) {
        // Builds the child for a conversation configuration; owner is the bound
        // OAuthDataTokenAdapter, whose dependencies supply the lifecycle used by both subcases.
        0 -> {
            val args = p1 as ConversationArgsBase
            val componentContext = p2 as ComponentContext
            val owner = this.receiver as OAuthDataTokenAdapter
            val deps = owner.dependencies
            val lifecycle = deps.lifecycle
            
            // Only the two known argument types are handled; any other ConversationArgsBase
            // reaches the else and throws NoWhenBranchMatchedException.
            when (args) {
                is ConversationArgs -> {
                    // The initial ID, null included, is copied into the chat module's own
                    // ConversationArgs type.
                    val chatArgs = ChatConversationArgs(args.initialConversationId)
                    val conversationCallbacks = ConversationExtensions(owner, 0)
                    // Bound reference to the owner's startUpgradeFlow(String); it differs only in
                    // its final argument from the reference built in the alternate case, which
                    // binds the same receiver and method.
                    val flowUpgradeCallback = FlowUpgradeRef(1, owner, OAuthDataTokenAdapter::class.java, "startUpgradeFlow", "startUpgradeFlow(Ljava/lang/String;)V", 0, 1)
                    val flowChatCallbacks = s_2(conversationCallbacks, flowUpgradeCallback, lifecycle, deps.scope)
                    
                    // The created component is wrapped in ChatBranch, so callers receive a branch
                    // value rather than the raw component.
                    owner.factory.create(componentContext, chatArgs, flowChatCallbacks).let(::ChatBranch)
                }
                is ConversationArgsAlt -> {
                    val mainScreenCallbacks = ConversationExtensions(owner, 1)
                    val mainScreenConfig = deps.handler
                    val indexedCallback = IndexedCallback(1, owner)
                    val a11yCallback = FlowUpgradeRef(1, owner, OAuthDataTokenAdapter::class.java, "startUpgradeFlow", "startUpgradeFlow(Ljava/lang/String;)V", 0, 2)
                    val feedbackCallbacks = deps.handler2
                    
                    val mainScreenArgs = AltArgs(
                        mainScreenCallbacks,
                        mainScreenConfig,
                        feedbackCallbacks,
                        indexedCallback,
                        lifecycle,
                        a11yCallback
                    )
                    // This case uses owner.store rather than owner.factory and wraps the result in
                    // AltBranch.
                    owner.store.create(componentContext, mainScreenArgs).let(::AltBranch)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Builds the child for a FlowEvent; the receiver is the FlowController, whose deps fields
        // and factory delegates feed each subcase.
        1 -> {
            val event = p1 as FlowEvent
            val componentContext = p2 as ComponentContext
            val controller = this.receiver as FlowController
            val deps = controller.deps
            when (event) {
                is FlowEventA -> {
                    val searchListItems = ActionRef(8, controller)
                    val callbackReference = deps.fifth
                    val fn24 = CallbackReference(24, controller)
                    val platformFileHandler = FlowCallback(controller, 0)
                    val nativeContainer = FlowCallback(controller, 1)
                    // The bundle mixes fresh references bound to the controller with the
                    // controller's own fifth dependency; CallbackBundle takes them by position.
                    val bundle = CallbackBundle(searchListItems, callbackReference, fn24, platformFileHandler, nativeContainer)
                    val services = controller.factory.services
                    // Each service is fetched through its provider's get() only when this child is
                    // built.
                    val searchStateBuilder = services.x.get()
                    val taskRunner = services.Y.get()
                    val chatRepository = services.Z.get()
                    val chatCallbacks = services.k0.get()
                    val state = SearchStateHolder(componentContext, bundle, searchStateBuilder, taskRunner, chatRepository, chatCallbacks)
                    SearchBranch(state)
                }
                is FlowEventB -> {
                    // Bound reference to the controller's onBack(), so going back from this child
                    // is routed to the controller.
                    val backRef = CallbackRef(0, controller, FlowController::class.java, "onBack", "onBack()V", 0, 8)
                    val collectionUtils = FlowCallbackPair(backRef, deps.second, deps.third, deps.sixth)
                    val pages = controller.pagesFactory.delegate
                    val imageGalleryItems = pages.first.get()
                    val pageRepository = pages.second.get()
                    val pageDataProvider = pages.third.get()
                    val state = ChatFlow(componentContext, collectionUtils, imageGalleryItems, pageRepository, pageDataProvider)
                    // The ChatFlow wrapped here is also the receiver type that kind 2 expects.
                    FlowBranch(state)
                }
                is FlowEventC -> {
                    val callbackReference = CallbackReference(25, controller)
                    val authStateMonitor = deps.fourth
                    val dismissCallbacks = DismissCallbacks(25, callbackReference, authStateMonitor)
                    // The view model factory is reached through the app-bar factory's delegate and
                    // resolved with get() on each build.
                    val viewModelFactory = controller.appBarFactory.delegate.viewModelFactory.get()
                    val appBarState = AppBarState(componentContext, dismissCallbacks, viewModelFactory)
                    ChatComponentBranch(appBarState)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Builds the child for a ChatEvent; the receiver is a ChatFlow, and the second entry of
        // its callbacks is reused by two subcases.
        2 -> {
            val event = p1 as ChatEvent
            val componentContext = p2 as ComponentContext
            val flow = this.receiver as ChatFlow
            val deps = flow.callbacks
            val onBack = deps.second
            when (event) {
                is ChatEventA -> {
                    // The flow's own onBack and the second, third and fourth callback entries are
                    // wrapped as references; the first three are no-argument invocations and the
                    // fourth takes one argument, matching the Function0 and Function1 signatures
                    // given.
                    val backRef = CallbackRef(0, flow, ChatFlow::class.java, "onBack", "onBack()V", 0, 10)
                    val onBackRef = CallbackRef(0, onBack, Function0::class.java, "invoke", "invoke()Ljava/lang/Object;", 0, 11)
                    val thirdRef = CallbackRef(0, deps.third, Function0::class.java, "invoke", "invoke()Ljava/lang/Object;", 0, 12)
                    val fourthRef = FlowUpgradeRef(1, deps.fourth, Function1::class.java, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 4)
                    val firstCallback = ChatFlowCallback(flow, 0)
                    val secondCallback = ChatFlowCallback(flow, 1)
                    val screenArgs = AltArgs(backRef, onBackRef, thirdRef, fourthRef, firstCallback, secondCallback)
                    val feature = flow.screenFactory.delegate
                    val accountRepository = feature.first.get()
                    val completionRepository = feature.second.get()
                    val apiRepository = feature.third.get()
                    val externalAuthPlugin = feature.fourth.get()
                    val inMemoryTokenProvider = feature.fifth.get()
                    val predictionRepository = feature.sixth.get()
                    // The six feature providers are resolved in order and passed to ChatScreen
                    // after the context and arguments; swapping them would hand the screen the
                    // wrong repository.
                    val screen = ChatScreen(componentContext, screenArgs, accountRepository, completionRepository, apiRepository, externalAuthPlugin, inMemoryTokenProvider, predictionRepository)
                    ChatEventBranch(screen)
                }
                is ChatEventB -> {
                    // Combines SearchListItems wrappers around the flow and around the second
                    // callback entry into one reference for the component.
                    val pairRef = CallbackPairRef(25, SearchListItems(2, flow), SearchListItems(3, onBack), false)
                    val fileStorage = flow.dataFactory.delegate
                    val screenshotRepository = fileStorage.first.get()
                    val promptRepository = fileStorage.second.get()
                    val authClient = fileStorage.third.get()
                    val authApiService = fileStorage.fourth.get()
                    val captureService = fileStorage.fifth.get()
                    val captureApiService = fileStorage.sixth.get()
                    val briveVelChatStateHandler = BriveVelComponent(componentContext, pairRef, screenshotRepository, promptRepository, authClient, authApiService, captureService, captureApiService)
                    DataBranch(briveVelChatStateHandler)
                }
                is ChatEventC -> {
                    val combine = SearchListItems(4, flow)
                    // Two wrappers are chained around the flow before it is handed to ChatPipe as
                    // its second argument.
                    val string = DelegateWrapper(24, combine)
                    val fileService = flow.pipeFactory.delegate
                    // Only contextProvider is resolved with get(); fileController is taken from
                    // the delegate directly.
                    val productConfigService = fileService.contextProvider.get()
                    val fileController = fileService.fileController
                    val fileUrlExtractor = ChatPipe(componentContext, string, fileController, productConfigService)
                    PipeBranch(fileUrlExtractor)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Reacts to a change from oldState to newState on the bound ChatState and returns Unit on
        // every path.
        3 -> {
            val oldState = p1 as ChatStateChange
            val newState = p2 as ChatStateChange
            val state = this.receiver as ChatState
            // Nothing happens unless the state has streaming UI enabled.
            if (!state.isStreamingUi) return Unit
            
            // Both changes are cast to ChatStateSnapshot, and only a flip of isStreaming
            // continues: false to false or true to true returns early without touching handles or
            // host requests.
            val isStreaming = (newState as ChatStateSnapshot).isStreaming()
            val wasStreaming = (oldState as ChatStateSnapshot).isStreaming()
            if (isStreaming == wasStreaming) return Unit
            
            // The optional listener hears the new streaming value before any job or host
            // bookkeeping.
            state.onStreamingChange?.invoke(isStreaming)
            
            if (isStreaming) {
                // On start, the StartBlock coroutine is launched in the state's scope, then
                // ChatStateUpdater.update is given a ListenerRef holding both ref and state,
                // through which ref can be filled.
                CoroutineLauncher.launch(state.coroutineScope(), block = StartBlock(state, null))
                val ref = Ref.ObjectRef<ChatJobHandle?>()
                ChatStateUpdater.update(state, ListenerRef(20, ref, state))
                val handle = ref.element
                // A handle left in ref is pinned and stored in jobHandle; if there is none,
                // jobHandle becomes null.
                if (handle != null) handle.pin() else ref.element = null
                state.jobHandle = ref.element
                // Bounds are reported only when the bounds target's node also has streaming UI,
                // and the observer then receives the target itself.
                if (state.boundsTarget?.node()?.isStreamingUi == true) state.boundsObserver()?.onBoundsChanged(state.boundsTarget)
            } else {
                // On stop, the held handle is released before being cleared, and the observer is
                // given null bounds.
                state.jobHandle?.release()
                state.jobHandle = null
                state.boundsObserver()?.onBoundsChanged(null)
            }
            
            // Runs after the handle and bounds updates in both directions, so jobHandle is already
            // set or cleared at this point.
            ChatStateUpdater.notify(state)
            
            val mode = state.mode
            // Host requests are emitted only when a mode is set; without one, activeRequest is
            // left unchanged.
            if (mode != null) {
                when {
                    isStreaming -> {
                        // Starting removes any still-active request before adding a new
                        // ChatHostAdd, so at most one request is tracked; stopping only removes
                        // it.
                        state.activeRequest?.let {
                            state.emit(mode, ChatHostRemove(it))
                            state.activeRequest = null
                        }
                        ChatHostAdd().also {
                            state.emit(mode, it)
                            state.activeRequest = it
                        }
                    }
                    else -> {
                        state.activeRequest?.let {
                            state.emit(mode, ChatHostRemove(it))
                            state.activeRequest = null
                        }
                    }
                }
            }
            
            Unit
        }
        else -> {
            // Any kind other than 0 to 3 lands here and builds a component for a ChatAction, with
            // a ConversationComponent as receiver.
            val action = p1 as ChatAction
            val componentContext = p2 as ComponentContext
            val component = this.receiver as ConversationComponent
            when (action) {
                is ChatActionA -> {
                    val main = component.mainFactory.delegate
                    val coroutineContext = main.first.get()
                    val authServiceImpl = main.second.get()
                    val credentialStore = main.third.get()
                    // This case returns MainRef directly, without a wrapping branch type.
                    MainRef(componentContext, coroutineContext, authServiceImpl, credentialStore)
                }
                is ChatActionB -> {
                    val chat = component.callbacks.Y
                    val dismissCallbacks = ConversationCallback(component, 0)
                    val stateDispatcher = ConversationCallback(component, 2)
                    val inMemoryStorage = ConversationCallback(component, 1)
                    val viewModelFactory = OwnerCallback(20, component)
                    // Bundle order is the ConversationCallback with index 0, the one with index 1,
                    // the value from component.callbacks.Y, the one with index 2, then the
                    // OwnerCallback.
                    val bundle = CallbackBundle(dismissCallbacks, inMemoryStorage, chat, stateDispatcher, viewModelFactory)
                    val chatRepository = component.chatFactory.delegate
                    val controller = chatRepository.first.get()
                    val auth = chatRepository.second.get()
                    val apiKeyStorage = chatRepository.third.get()
                    val chatLifecycle = chatRepository.fourth.get()
                    val chatComponent = ChatComponent(componentContext, bundle, controller, auth, apiKeyStorage, chatLifecycle)
                    
                    // Reads the new component's current state right after construction; a null
                    // conversation ID skips both logging and loading.
                    val conversationId = chatComponent.state.value.conversationId
                    if (conversationId != null) {
                        // Only registered loggers whose minimum level is at or below Debug receive
                        // the message.
                        val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
                        val message = "Loading conversation with id: $conversationId"
                        loggers.forEach { it.log(null, message) }
                        // Loading starts only when the state holds no messages yet; for example,
                        // an ID whose state already has three messages is logged but not loaded.
                        if (chatComponent.state.value.messages.isEmpty()) {
                            component.conversationLoader().load(conversationId)
                        }
                    }
                    
                    ChatComponentWrapper(chatComponent)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    } }
}
