package ai.x.grok.di

import Pc.a_2
import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.content.Context
import app.R
import app.subscription.GrokAnalyticsImpl
import app.subscription.SubscriptionRefresher
import app.task.TaskRepository
import auth.login.PendingAuthUrl
import com.squareup.wire.GrpcClient
import grok.grpc.ClientProvider
import inject.RequestContextProvider
import oblebex.AnonymousCredentialGenerator
import oblebex.CredentialGenerator
import oblebex.ObleBexServiceImpl
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Protocol
import resources.ResourceContext
import app.subscription.ModelRepository
import chat.ChatState
import coil3.ImageLoader
import components.UserComponentProvider
import credential.CredentialStore
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import settings.SettingsRepository
import store.DefaultSettingsRepository
import store.ThemeModeStore
import androidx.compose.material3.SnackbarHostState
import webview.WebViewPool

/**
 * The application's singletons, built on first use. The application creates this before its own
 * onCreate, so nothing here touches the context until it is asked for.
 */
class ApplicationComponent(private val application: GrokApplication) {
    init {
        re.d_2.component = this
    }

    val context: Context get() = application

    val mainContext: CoroutineContext = Dispatchers.Main

    val credentialsRepository: CredentialStore by lazy { CredentialStore(application, application.packageName) }

    val chatState: ChatState by lazy { ChatState() }

    /** The open conversation. */
    val activeConversationState: MutableStateFlow<ChatState.Ref?> get() = chatState.conversation

    /** The image loader the screens show images with. */
    val imageUiProvider: Provider<ImageLoader> = DoubleCheck.provider<ImageLoader>(Provider { newImageLoader() })

    /**
     * The image loader: it fetches images over the network, where the asset host that the code names in its urls
     * (asset_base_url's value in services.xml) is the one the asset_base_url setting names.
     */
    private fun newImageLoader(): ImageLoader {
        val https = OkHttpClient()
        // A server without TLS (the stand-in on loopback) speaks HTTP/2 from the start.
        val cleartext = OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build()
        val calls = Call.Factory { request ->
            val named = application.getString(R.string.asset_base_url)
            val url = request.url.toString()
            val asked = if (url.startsWith(named)) request.newBuilder().url(setting("asset_base_url", R.string.asset_base_url) + url.removePrefix(named)).build() else request
            (if (asked.url.isHttps) https else cleartext).newCall(asked)
        }
        return ImageLoader.Builder(application).components { add(OkHttpNetworkFetcherFactory(callFactory = { calls })) }.build()
    }

    val modelRepository: ModelRepository by lazy { ModelRepository() }

    val grokAnalytics: GrokAnalyticsImpl by lazy {
        GrokAnalyticsImpl(application.scope, application, chatState, credentialsRepository, modelRepository)
            .also { it.mixpanel = application.mixpanel.apply { setServerURL(setting("mixpanel_url", R.string.mixpanel_url)) } }
            // The events are made for the user the stored credential names: each new one (signed in or anonymous) is
            // identified again (the one held now is the setup's own, which the analytics start). A sign-out waits for the
            // next one: identifying reads the account store, which would bring back the account the sign-out is removing.
            .also { analytics ->
                application.scope.launch(start = CoroutineStart.UNDISPATCHED) { credentialsRepository.credentialState.drop(1).filterNotNull().collect { analytics.ensureSetup(true) } }
            }
    }

    val themeModeStore: ThemeModeStore by lazy { ThemeModeStore(application) }

    /** The snackbars the app's scaffold shows (SnackbarHelpers: its host reads this state through AppLocals). */
    val snackbarHostState = SnackbarHostState()

    /** A setting of services.xml; a system property of the same name overrides it (the start points the app at its stand-in servers so). */
    fun setting(name: String, id: Int): String = System.getProperty(name) ?: application.getString(id)

    /** The app's gRPC services, on the server the app's settings name. */
    val clientProvider: ClientProvider by lazy {
        ClientProvider(GrpcClient.Builder().client(httpClient).baseUrl(setting("api_base_url", R.string.api_base_url)).build())
    }

    /** The client the app's server is spoken to with. */
    val httpClient: OkHttpClient by lazy {
        // gRPC needs HTTP/2: a server without TLS (the stand-in on loopback) is spoken to in it from the start.
        val cleartext = setting("api_base_url", R.string.api_base_url).startsWith("http:")
        OkHttpClient.Builder().apply { if (cleartext) protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)) }
            // Each call carries the credential in use (a session's token or the anonymous user's signed challenge), unless it names its own.
            .addInterceptor { chain ->
                val request = chain.request()
                val named = request.header("authorization") != null || request.header("x-anon-user-id") != null
                val metadata = if (named) emptyMap() else RequestContextProvider(credentialsRepository).get().metadata
                chain.proceed(request.newBuilder().apply { metadata.forEach { (name, value) -> header(name, value) } }.build())
            }
            .build()
    }

    val obleBexService: ObleBexServiceImpl by lazy {
        ObleBexServiceImpl(clientProvider, grokAnalytics, RequestContextProvider(credentialsRepository))
    }

    /** The user's scheduled tasks, on the tasks service, dated by the system clock. */
    val taskRepository: TaskRepository by lazy {
        TaskRepository(clientProvider.tasksClient, Clock.System, RequestContextProvider(credentialsRepository))
    }

    /** The user's subscriptions, the products on offer and their checkout, on the billing service. */
    val subscriptionRefresher: SubscriptionRefresher by lazy {
        SubscriptionRefresher(clientProvider.subscriptionsClient, RequestContextProvider(credentialsRepository))
    }

    /** Makes an anonymous session when the user goes on without an account. */
    val anonymousCredentialGenerator: AnonymousCredentialGenerator by lazy {
        AnonymousCredentialGenerator(application, credentialsRepository, grokAnalytics, CredentialGenerator { obleBexService.createAnonUser() })
    }

    /** The sign-in page's cookie, kept across the login screens until its answer comes back. */
    val pendingAuthUrl = PendingAuthUrl()

    val resources: ResourceContext by lazy { ResourceContext(application) }

    private val settingsRepositoryFactory: Provider<SettingsRepository> = Provider { DefaultSettingsRepository(this) }

    val settingsRepository: Provider<SettingsRepository> = DoubleCheck.provider<SettingsRepository>(settingsRepositoryFactory)

    /** The web views charts draw in, kept for reuse. */
    @JvmField
    val d_3: Provider<WebViewPool> = DoubleCheck.provider<WebViewPool>(Provider { WebViewPool(application) })

    val userComponentProvider: UserComponentProvider by lazy { UserComponentProvider(this) }

    /** Builds the activity with its injected collaborators; ComponentFactory hands it to the platform. */
    val provideGrokActivityProvider: a_2 = Provider { GrokActivity(userComponentProvider, grokAnalytics, credentialsRepository) }
}
