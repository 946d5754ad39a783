package app.grok.ui

import ai.x.grok.main.GrokActivity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.composables.ContentLambda
import app.actions.OAuthDataTokenAdapter
import app.actions.LazyValueGetter
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.MutableState
import app.actions.ThemeViewModel
import app.chat.dispatch.Composers
import dialogs.DialogConfig
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.R
import theme.AppTheme
import androidx.lifecycle.lifecycleScope
import app.chat.dispatch.o_2
import app.deeplink.DeepLinkParser
import app.root.RootPage
import app.ui.actions.ActionInvoker
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.select
import com.arkivanov.decompose.value.Value
import com.google.firebase.crashlytics.FirebaseCrashlytics
import deeplink.ChatDeepLink
import deeplink.ShareDeepLink
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import oauth.GrokCredential
import oauth.SessionStatus
import resources.StringResources
import user.N8Style
import user.UserSession

/** What the activity and the compiled UI code reach the app through. */
object AppSupport : MergedLibrary() {
    @JvmStatic
    val crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics.getInstance()

    /**
     * Starts the UI for the activity's intent: the root is built for the link it carries (action
     * kind 14), on the page the stored credential calls for (the app with one, sign-in without), and
     * keeps following it. A link to a conversation or a shared chat needs an account: without one,
     * [onSignInRequired] is asked to sign in and there is no session.
     */
    @JvmStatic
    fun handleDeepLink(activity: GrokActivity, onSignInRequired: () -> Unit): UserSession? {
        val link = activity.intent?.data
        val needsAccount = link != null && DeepLinkParser.parse(link).let { it is ChatDeepLink || it is ShareDeepLink }
        if (needsAccount && runBlocking { activity.credentialsRepository.current() } == null) {
            onSignInRequired()
            return null
        }
        val navigation = PagesNavigation<RootPage>()
        @Suppress("UNCHECKED_CAST")
        val pages = ActionInvoker(14, activity, navigation).invoke(link) as Value<ChildPages<*, *>>
        val credentials = activity.credentialsRepository.credentialState
        activity.lifecycleScope.launch {
            // A session that waits for its second factor stays on the sign-in screen, which asks for it.
            credentials.collect { credential ->
                val signedIn = credential != null && (credential as? GrokCredential)?.status != SessionStatus.MfaPending
                navigation.select(if (signedIn) 1 else 0)
            }
        }
        return UserSession(N8Style(pages), activity.userComponentProvider.sessionComponent)
    }

    /** Compose's stringResource(id), for compiled-form callers (Java ones call it statically). */
    @JvmStatic
    fun stringResource(composer: o_2, id: Int): String = StringResources.stringResource(composer, id)

    /**
     * The paywall in compiled form (ComposableInvoker kind 0 restarts it) for its view model: its title and Not now (the view
     * model's dismiss, LazyValueGetter kind 1), then the compiled paywall's body (ContentLambda kind 11: the offers, Subscribe
     * and the terms), drawn in the view model's theme variant. Shown, it starts the view model's work (kind 2); back in front,
     * its action (kind 3) reads the subscriptions again after a checkout, and once the user is a subscriber it confirms (kind 0).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showSubscriptionScreen(viewModel: ThemeViewModel, modifier: Modifier, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            val current = rememberUpdatedState(viewModel) as MutableState<Any?>
            val confirm = remember(current) { LazyValueGetter(current, 0) }
            val dismiss = remember(current) { LazyValueGetter(current, 1) }
            val work = remember(current) { LazyValueGetter(current, 2) }
            val action = remember(current) { LazyValueGetter(current, 3) }
            val context = LocalContext.current
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            DisposableEffect(lifecycle, viewModel) {
                viewModel.opener = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) action.invoke() }
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
            LaunchedEffect(viewModel) { work.invoke() }
            val state = viewModel.uiState.collectAsState()
            LaunchedEffect(state.value.subscribed) { if (state.value.subscribed) confirm.invoke() }
            val theme by viewModel.themeState.collectAsState()
            CompositionLocalProvider(cb.B.a provides (theme as OAuthDataTokenAdapter).themeMode) {
                Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.subscription_title), style = AppTheme.typography.titleMedium)
                    TextButton(onClick = { dismiss.invoke() }) { Text(stringResource(R.string.subscription_not_now)) }
                    state.value.error?.let { Text(it, style = AppTheme.typography.body) }
                    ContentLambda(11, viewModel, state).invoke(Composers.wrap(currentComposer), 0)
                }
            }
        }
        (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    /** [config]'s dialog, shown while [shown] holds true; its confirm and dismiss close it (ComposableInvoker kind 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showDialog(config: DialogConfig, shown: MutableState<Any?>, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            if (shown.value == true) {
                AlertDialog(
                    onDismissRequest = { shown.value = false },
                    confirmButton = { TextButton({ shown.value = false; config.onConfirm() }) { Text(config.confirmText) } },
                    dismissButton = { TextButton({ shown.value = false }) { Text(config.dismissText) } },
                    title = { Text(config.title) },
                    text = { Text(config.message) },
                )
            }
        }
        (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    /** The rate dialog (ComposableCallSite kind 0): [config]'s dialog as [showDialog] shows it; the flag is not read. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showRateDialog(config: DialogConfig, flag: Boolean, shown: MutableState<Any?>, composer: Any?, changed: Int) =
        showDialog(config, shown, composer, changed)

    /** Whether the system's look is dark, read in a group of its own ([key]). */
    @JvmStatic
    fun isDarkTheme(composer: Any?, key: Int, inner: Any?, isNode: Boolean): Boolean =
        util.ComposeHelpers.isDarkThemeInGroup(composer, key, inner, isNode)
}
