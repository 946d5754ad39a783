package app.grok.ui

import ai.x.grok.main.GrokActivity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.R
import loading.LoadingIndicator
import offers.OffersViewModel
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

    /**
     * The paywall: the offers of [viewModel] with their prices, each starting its checkout (the hosted checkout page,
     * opened as the device opens a link); Not now dismisses it. Back in front after a checkout, the app reads the
     * user's subscriptions again.
     */
    @Composable
    @JvmStatic
    fun showSubscriptionScreen(viewModel: OffersViewModel, modifier: Modifier) {
        val state by viewModel.uiState.collectAsState()
        val context = LocalContext.current
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle, viewModel) {
            val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.onReturned() }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
        Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.subscription_title), style = AppTheme.typography.titleMedium)
            TextButton(onClick = viewModel.dismiss) { Text(stringResource(R.string.subscription_not_now)) }
            if (state.loading) LoadingIndicator(Modifier.padding(16.dp))
            state.error?.let { Text(it, style = AppTheme.typography.body) }
            for (offer in listOfNotNull(state.primaryOffer, state.secondaryOffer)) {
                val details = offer.details
                Text(details.name, style = AppTheme.typography.body)
                Text(details.description, style = AppTheme.typography.body)
                Text(stringResource(R.string.subscription_price, details.id, details.currency.uppercase()), style = AppTheme.typography.body)
                Button(onClick = { viewModel.checkout(offer) { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }) {
                    Text(stringResource(R.string.subscription_subscribe, details.name))
                }
            }
        }
    }

    /** Compose's stringResource(id), for compiled-form callers (Java ones call it statically). */
    @JvmStatic
    fun stringResource(composer: o_2, id: Int): String = StringResources.stringResource(composer, id)

    /**
     * The rate dialog (ComposableCallSite kind 0): the config's texts while state holds true; confirming runs its action,
     * either button closes it. With dismissible, a tap outside closes it too.
     */
    @JvmStatic
    fun showRateDialog(config: dialogs.DialogConfig, dismissible: Boolean, state: androidx.compose.runtime.MutableState<Any?>, composer: Any?, changed: Int) =
        composeutil.composeIn(composer) {
            if (state.value == true) {
                androidx.compose.material3.AlertDialog(
                    onDismissRequest = { if (dismissible) state.value = false },
                    confirmButton = { TextButton({ state.value = false; config.onConfirm() }) { Text(config.confirmText) } },
                    dismissButton = { TextButton({ state.value = false }) { Text(config.dismissText) } },
                    title = { Text(config.title) },
                    text = { Text(config.message) },
                )
            }
        }
}
