package app.grok.ui

import ai.x.grok.main.GrokActivity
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
}
