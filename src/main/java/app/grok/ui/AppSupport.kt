package app.grok.ui

import ai.x.grok.main.GrokActivity
import androidx.lifecycle.lifecycleScope
import app.chat.dispatch.o_2
import app.compose.ComposeUtils
import app.root.RootPage
import app.root.RootPageOptions
import app.state.LazyCallback
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.defaultComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.childPages
import com.arkivanov.decompose.router.pages.select
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import user.N8Style
import user.UserSession

/** What the activity and the compiled UI code reach the app through. */
object AppSupport {
    @JvmStatic
    val crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics.getInstance()

    /**
     * Starts the UI for the activity's intent: builds the root for the link it carries, on the page
     * the stored credential calls for (the app with one, sign-in without), and keeps following it.
     */
    @JvmStatic
    fun handleDeepLink(activity: GrokActivity, onSignInRequired: () -> Unit): UserSession? {
        val navigation = PagesNavigation<RootPage>()
        val pages = rootPages(activity, navigation)
        val credentials = activity.credentialsRepository.credentialState
        activity.lifecycleScope.launch {
            credentials.collect { credential -> navigation.select(if (credential == null) 0 else 1) }
        }
        return UserSession(N8Style(pages), activity.userComponentProvider.sessionComponent)
    }

    /** A coroutine scope that lives as long as [owner]: cancelled when it is destroyed. */
    @JvmStatic
    fun createLifecycleScope(owner: LifecycleOwner, coroutineContext: CoroutineContext): CoroutineScope =
        owner.coroutineScope(coroutineContext)

    /** A string resource, for compiled-form callers (their composer handed over). */
    @JvmStatic
    fun stringResource(composer: o_2, id: Int): String = ComposeUtils.stringResource(composer, id)

    @Suppress("UNCHECKED_CAST")
    private fun rootPages(activity: GrokActivity, navigation: PagesNavigation<RootPage>): Value<ChildPages<*, *>> {
        val children = LazyCallback(1, activity, Ref.ObjectRef()) as (RootPage, ComponentContext) -> Any
        return activity.defaultComponentContext().childPages(
            source = navigation,
            serializer = null,
            initialPages = RootPageOptions.instance,
            childFactory = children,
        )
    }
}
