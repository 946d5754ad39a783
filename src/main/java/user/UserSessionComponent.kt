package user

import app.history.ui.HistoryMedia
import ai.x.grok.di.ApplicationComponent
import app.R
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import app.chat.header.ConversationHeaderControllerFactory
import app.chat2.ActiveConversationHolder
import app.chat2.DefaultEventBus
import app.chat2.GrokChatController
import app.dispatch2.FileUploader
import app.grok.GrokModelSelector
import app.history.ui.HistoryFeatureFlags
import app.history.ui.HistoryListUtils
import app.history.ui.VoiceViewModel
import app.input.InputController
import app.modelselector.ModelSelectorController
import app.session.SessionStore
import app.subscription.ModelRepository
import conversation.ConversationRepository
import dagger.Lazy
import files.DefaultFilePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import models.DefaultModelCatalog
import services.ChatStreamClient
import util.AttachmentMessageUtil
import util.ExceptionMessageUtil
import web.DefaultUrlResolver
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import grok.chat.SearchService
import grok.conversation.GrpcConversationRepoFactory
import grok.conversation.PageSource
import grok.conversation.RecentlyDeletedConversationRepo
import com.x.grok.history.settings.recentlydeleted.GrokRecentlyDeletedComponent
import grok.grpc.ClientProvider
import grok.voice.GrokVoiceController
import grok.voice.rpc.GrokVoiceRpcEventHandler
import java.net.CookieManager
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.MutableSharedFlow
import oblebex.ObleBexServiceImpl
import options.VoiceOptions
import service.GrokVoiceServiceManager
import session.VoiceRepository
import settings.SettingsChanges
import settings.SettingsRepository
import stats.ConnectionStats
import app.brivevel.BriveVel
import app.brivevel.BriveVelComponent
import app.navigation.BriveVelCallbacks
import app.settings.SettingsPage
import app.telemetry.Telemetry
import app.user.UserRepository
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope

/**
 * The user session's component: what a user's graph (MultiCaseFunction kind 1) is built from beyond
 * the application's singletons. Each member is built on its first get() and kept.
 *
 * The graph hands every member on by name, so each is here; a member whose class is not in the build
 * yet (the media controller, the settings screens'
 * factories, the tasks' features, the item repository, the auth set-up,
 * the push registration) gives no object: asking it fails, naming what is missing.
 */
class UserSessionComponent(private val singletonComponent: ApplicationComponent) {
    private val context: Context get() = singletonComponent.context

    val downloader: Provider<DownloadManager> = single { context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }

    /** The app's gRPC services, on the app's server. */
    val grpcService: Provider<ClientProvider> = single { singletonComponent.clientProvider }

    /** The auth server's service: sign-in, sessions, second factors, the user's profile. */
    val authService: Provider<ObleBexServiceImpl> = single { singletonComponent.obleBexService }

    val authInitialisationUseCase: Provider<Nothing> = notInBuild("AuthInitialisationUseCase")

    val sessionCookieStorage: Provider<CookieManager> = single { CookieManager() }

    val grokMfaDateFormatter: Provider<DateTimeFormatter> = single { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM) }

    /** When a conversation in the history last changed. */
    val historyDateFormatter: Provider<DateTimeFormatter> = single { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM) }

    /** The user's settings. */
    val repository: Provider<SettingsRepository> get() = singletonComponent.settingsRepository

    /** The settings screen: the theme kept on the device, the data controls, and the upgrade ([String]: the place it opens from). */
    val rootSettingsComponentFactory: Provider<(ComponentContext, BriveVelCallbacks, (String) -> Any?) -> SettingsPage> = single {
        val create: (ComponentContext, BriveVelCallbacks, (String) -> Any?) -> SettingsPage = { context, callbacks, onUpgrade ->
            SettingsPage(
                context.coroutineScope(singletonComponent.mainContext), singletonComponent.themeModeStore,
                briveVelSettingsComponentFactory.get()(context, callbacks), singletonComponent.grokAnalytics, onUpgrade,
            )
        }
        create
    }

    /** The data controls: the account's settings on the server, its deletions, signing out. */
    val briveVelSettingsComponentFactory: Provider<(ComponentContext, BriveVelCallbacks) -> BriveVel> = single {
        val analytics = singletonComponent.grokAnalytics
        val users = UserRepository(singletonComponent.clientProvider, singletonComponent.credentialsRepository, analytics, singletonComponent.activeConversationState)
        val create: (ComponentContext, BriveVelCallbacks) -> BriveVel = { context, callbacks ->
            BriveVelComponent(context, callbacks, users, repository.get(), Telemetry(), analytics, analytics, singletonComponent.mainContext)
        }
        create
    }

    /** The recently deleted screen, over the user's chat client. */
    val recentlyDeletedComponentFactory: Provider<GrokRecentlyDeletedComponent.Factory> = single {
        GrokRecentlyDeletedComponent.Factory(RecentlyDeletedConversationRepo(singletonComponent.clientProvider.chatClient), singletonComponent.mainContext)
    }

    /** The user's chat: it sends messages to the chat server and streams the answers in. */
    val chatController: Provider<GrokChatController> = single {
        val chatClient = singletonComponent.clientProvider.chatClient
        val analytics = singletonComponent.grokAnalytics
        GrokChatController(
            ConversationRepository(chatClient, analytics, Dispatchers.IO, analytics),
            fileUploader.get(),
            DefaultFilePreferences(context.getSharedPreferences("files", Context.MODE_PRIVATE)),
            analytics,
            Lazy { ExceptionMessageUtil(context) },
            Lazy { AttachmentMessageUtil(context) },
            ageGatingRepository.get(),
            DefaultUrlResolver(context),
            ChatStreamClient(
                chatClient, analytics, singletonComponent.anonymousCredentialGenerator, CoroutineScope(SupervisorJob() + Dispatchers.IO),
                { modelSelectorController.get().selectedModel?.id?.value },
                { inputController.get().personality?.id?.value },
                analytics,
            ),
            DefaultModelCatalog(singletonComponent.modelRepository),
            DefaultEventBus(historyEvents.get()),
            SupervisorJob() + Dispatchers.IO,
        )
    }

    /** The history's recent conversations. */
    val conversationControllerProvider: Provider<VoiceViewModel> = single {
        HistoryListUtils.createDefaultState(HistoryListUtils.createDefaultFlow(conversationRepoFactory), PageSource(historyEvents.get()), singletonComponent.mainContext)
    }

    /** The history's pinned conversations, while pinning is on. */
    val pinnedConversationControllerProvider: Provider<VoiceViewModel> = single {
        val featureFlags = HistoryFeatureFlags()
        HistoryListUtils.createPinningState(
            HistoryListUtils.createPinningFlow(conversationRepoFactory, featureFlags), PageSource(historyEvents.get()), singletonComponent.mainContext, featureFlags,
        )
    }

    private val conversationRepoFactory get() = GrpcConversationRepoFactory(singletonComponent.clientProvider.chatClient)

    /** The conversation's header, over the user's chat. */
    val topAppBarControllerProvider: Provider<ConversationHeaderControllerFactory> = single { ConversationHeaderControllerFactory { chatController.get() } }

    val grokModelRepository: Provider<ModelRepository> = single { singletonComponent.modelRepository }

    /** The model picker: the models the chat server offers (less those the configuration hides), the one chosen kept in its preferences. */
    val modelSelectorController: Provider<ModelSelectorController> = single {
        val selector = GrokModelSelector(
            singletonComponent.credentialsRepository,
            singletonComponent.modelRepository,
            singletonComponent.clientProvider,
            singletonComponent.anonymousCredentialGenerator,
            ActiveConversationHolder(),
            singletonComponent.grokAnalytics,
            Dispatchers.IO,
        )
        ModelSelectorController(selector, preferences("model_selector").get(), CoroutineScope(SupervisorJob() + Dispatchers.IO))
    }

    val tasksFeatures: Provider<Nothing> = notInBuild("The tasks' features")

    val inputController: Provider<InputController> = single {
        InputController(context, fileUploader.get(), singletonComponent.imageUiProvider.get(), singletonComponent.grokAnalytics, CoroutineScope(SupervisorJob() + Dispatchers.Main))
    }

    /** The user's uploads: the input uploads with it, the chat maps the uploaded files' ids back to them. */
    private val fileUploader: Provider<FileUploader> = single { FileUploader(context, singletonComponent.grokAnalytics, singletonComponent.clientProvider.chatClient) }

    /** The voice session's controller: its token service on the app's server, its room on the server the settings name. */
    val grokVoiceController: Provider<GrokVoiceController> = single {
        GrokVoiceController(
            context,
            Dispatchers.Main,
            SupervisorJob(),
            singletonComponent.grokAnalytics,
            VoiceRepository(
                context,
                singletonComponent.httpClient,
                singletonComponent.setting("api_base_url", R.string.api_base_url),
                singletonComponent.setting("livekit_url", R.string.livekit_url),
            ),
            VoiceOptions(),
            SettingsChanges(booleanPreferenceDataStore.get()),
            UserManager(singletonComponent.credentialsRepository),
            GrokVoiceRpcEventHandler(),
            GrokVoiceServiceManager(context),
            ConnectionStats(),
        )
    }

    /** The history's media: the user's images from the assets service. */
    val mediaControllerProvider: Provider<HistoryMedia> = single { HistoryMedia(singletonComponent.clientProvider.assetsClient, singletonComponent.mainContext) }

    /** What the history screen tells the chat screen. */
    val historyEvents: Provider<MutableSharedFlow<Any>> = single { MutableSharedFlow() }

    val fcmRegistrationHandler: Provider<Nothing> = notInBuild("The push registration handler")

    val booleanPreferenceDataStore: Provider<SharedPreferences> = preferences("preferences")

    /** The user's session as the conversation sees it (what the graph hands on under this name). */
    val ageGatingRepository: Provider<SessionStore> = single { SessionStore(singletonComponent.credentialsRepository, Dispatchers.IO) }

    /** The search of the user's conversations. */
    val historyRepository: Provider<SearchService> = single { SearchService(singletonComponent.clientProvider.chatClient) }

    val itemRepository: Provider<Nothing> = notInBuild("The item repository")

    /** Where the satisfaction prompt keeps its answers. */
    val satisfactionStore: Provider<SharedPreferences> = preferences("satisfaction")

    private fun preferences(name: String): Provider<SharedPreferences> =
        single { context.getSharedPreferences(name, Context.MODE_PRIVATE) }

    private fun <T> single(create: () -> T): Provider<T> = DoubleCheck.provider<T>(Provider { create() })

    private fun notInBuild(what: String): Provider<Nothing> =
        Provider { throw IllegalStateException("$what is not in the build yet") }
}
