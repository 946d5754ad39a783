package app.actions

import app.flow.MutableStateFlow
import callbacks.ActionCallback
import handlers.VoidAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The view model LazyValueGetter kinds 0 to 3 act on (the code also hands it to the paywall, ComposableInvoker kind 0, and
 * stores its theme variant, ThemeVariantUpdater): its [callbacks], the [scope] its [work] runs in. Nothing in the
 * code makes one or those lambdas, and what its work does is its own: no class of it is in the code.
 */
abstract class ThemeViewModel(@JvmField val scope: CoroutineScope, @JvmField val callbacks: ThemeCallbacks) {
    /** The work LazyValueGetter kind 2 starts. */
    abstract suspend fun work()

    /** Its state, an [OAuthDataTokenAdapter]: ThemeVariantUpdater stores the theme variant chosen there. */
    @JvmField val themeState = MutableStateFlow(OAuthDataTokenAdapter(null, null, false, false, false, false, false, false))
}

/** What the view model's confirm, dismiss and action call. */
class ThemeCallbacks(@JvmField val onConfirm: VoidAction, @JvmField val onDismiss: VoidAction, @JvmField val onAction: ActionCallback)

/** The view model's [ThemeViewModel.work] as the coroutine body launch takes. */
class ThemeViewModelJob(private val viewModel: ThemeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { viewModel.work() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
