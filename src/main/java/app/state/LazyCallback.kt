package app.state

import ai.x.grok.main.GrokActivity
import androidx.lifecycle.lifecycleScope
import app.root.RootPage
import auth.login.GrokLoginComponent
import com.arkivanov.decompose.ComponentContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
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
                RedirectTarget(),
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
            RootPage.Main -> RootChild(config, context)
        }
    }
}

/** A root page's component. */
class RootChild(val page: RootPage, val componentContext: ComponentContext)
