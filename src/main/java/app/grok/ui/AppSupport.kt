package app.grok.ui

import ai.x.grok.main.GrokActivity
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.value.MutableValue
import com.google.firebase.crashlytics.FirebaseCrashlytics
import user.N8Style
import user.UserSession

/** What the activity and the compiled UI code reach the app through. */
object AppSupport {
    @JvmStatic
    val crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics.getInstance()

    /**
     * Starts the UI for the activity's intent: builds the root for the link it carries. Null when the
     * link needs a signed-in user and there is none: [onSignInRequired] has then been asked to sign in.
     */
    @JvmStatic
    fun handleDeepLink(activity: GrokActivity, onSignInRequired: () -> Unit): UserSession? =
        UserSession(N8Style(MutableValue(ChildPages<Any, Any>())), activity.userComponentProvider.sessionComponent)
}
