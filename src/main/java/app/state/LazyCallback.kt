package app.state

import ai.x.grok.main.GrokActivity
import androidx.lifecycle.lifecycleScope
import account.AccountUser
import app.grok.flow.MultiCaseFunction
import app.root.RootPage
import auth.login.GrokLoginComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import conversation.ConversationId
import deeplink.ChatDeepLink
import deeplink.ShareDeepLink
import deeplink.VoiceDeepLink
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import launch.ConversationLaunchRequest
import launch.LaunchRequest
import launch.ShareLaunchRequest
import launch.VoiceNotificationLaunchRequest
import navigation.NavigationContext
import oauth.Credential
import oauth.GrokCredential
import scope.ScopeIdle
import scope.ScopeReady
import scope.ScopeState
import scope.ScopedGraph
import app.conversation2.OAuthDataTokenAdapter
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import navigation.RedirectTarget

/**
 * The root's child factory ([kind] 1): builds the component of a root page for [host], with the deep
 * link the start parsed in [link].
 */
class LazyCallback(
    val kind: Int,
    val host: GrokActivity,
    val link: Ref.ObjectRef<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(config: Any?, componentContext: Any?): Any? {
        val context = componentContext as ComponentContext
        val app = host.userComponentProvider.application
        return when (config as RootPage) {
            // The root follows the stored credential; one who goes on without signing in gets an
            // anonymous session (the waits between tries are 1, 2 and 4 seconds).
            RootPage.Login -> GrokLoginComponent(
                context,
                RedirectTarget.of(link.element),
                {
                    if (app.credentialsRepository.credentialState.value == null) {
                        host.lifecycleScope.launch { app.anonymousCredentialGenerator.generateWithRetry(0, 4, 500) }
                    }
                },
                app.obleBexService,
                app.credentialsRepository,
                app.pendingAuthUrl,
                app.grokAnalytics,
                app.grokAnalytics,
                app.mainContext,
                app.resources,
            )
            // A link from the voice notification, to a conversation or a shared one waits for the user's graph to take it.
            RootPage.Main -> MainPage(
                context,
                app.credentialsRepository.credentialState,
                MultiCaseFunction(1, host, Ref.ObjectRef<LaunchRequest?>().apply {
                    element = when (val parsed = link.element) {
                        is VoiceDeepLink -> VoiceNotificationLaunchRequest
                        is ChatDeepLink -> ConversationLaunchRequest(ConversationId(parsed.conversationId))
                        is ShareDeepLink -> ShareLaunchRequest(parsed.shareLinkToken, parsed.url)
                        else -> null
                    }
                }),
            )
        }
    }
}

/**
 * The root's page of the app itself: the chat graph of the user the credential stands for (signed in
 * or anonymous), rebuilt when the user (or the session's status) changes; idle while there is none. Its [main] page is
 * what the graph makes.
 */
class MainPage(componentContext: ComponentContext, credential: StateFlow<Credential?>, buildGraph: MultiCaseFunction) :
    ComponentContext by componentContext {
    private val navigation = NavigationContext()

    val graph: StateFlow<ScopeState> = credential
        // Another user (or the same session once its second factor came) gets a new graph; the same user's profile read again does not.
        .distinctUntilChangedBy { it?.let { c -> c.userId to (c as? GrokCredential)?.status } }
        .map { buildGraph(if (it == null) ScopeIdle else ScopeReady(AccountUser(it)), navigation) as ScopeState }
        .stateIn(coroutineScope(), SharingStarted.Eagerly, ScopeIdle)

    private val mainNavigation = SlotNavigation<ScopedGraph>()

    /** The user's main page, made by the user's graph once it is ready; a new graph makes a new one. */
    val main: Value<ChildSlot<ScopedGraph, OAuthDataTokenAdapter>> =
        childSlot(source = mainNavigation, serializer = null, handleBackButton = false) { scoped, context ->
            scoped.graph.chatEntry.create(context, scoped.graph.pending) { mainNavigation.dismiss() }
        }

    init {
        coroutineScope().launch {
            graph.collect { state ->
                val scoped = (state as? ScopeReady)?.value as? ScopedGraph
                if (scoped == null) mainNavigation.dismiss() else mainNavigation.activate(scoped)
            }
        }
    }
}
