package app.actions

import app.flow.MutableStateFlow
import app.subscription.SubscriptionRefresher
import app.subscription.SuperGrokOffers
import callbacks.ActionCallback
import handlers.VoidAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import melbedor.SubscriptionStatus
import offers.OfferDetails
import offers.OffersUiState
import offers.RenderOffer

/**
 * The paywall's view model (the compiled paywall's handler, offers.OffersViewModel): the offers the remote configuration
 * names ([offers]: the ids of the prices it offers), with their products and prices from the billing server, the one
 * selected (DispatchingFunction kind 24) and its checkout; back from a checkout, the user's subscriptions are read again.
 * LazyValueGetter kinds 0 to 3 act on it: [callbacks]' confirm (the user became a subscriber) and dismiss (Not now) close
 * it, its [work] runs in [scope], its action is the return from a checkout. [themeState] holds the theme variant it is
 * drawn in: ThemeVariantUpdater stores each one [themeNames] gives.
 */
class ThemeViewModel(
    @JvmField val scope: CoroutineScope,
    private val billing: SubscriptionRefresher,
    private val offers: () -> SuperGrokOffers?,
    private val themeNames: Flow<String?>,
    close: () -> Unit,
) {
    @JvmField val callbacks = ThemeCallbacks({ scope.cancel(); close() }, { scope.cancel(); close() }, ::onReturned)

    val uiState = kotlinx.coroutines.flow.MutableStateFlow(OffersUiState())

    /** Whether a checkout was started and not yet come back from. */
    private var checkingOut = false

    /** How a checkout's page is opened; the screen that shows the offers sets it. */
    var opener: (String) -> Unit = {}

    /** Its state, an [OAuthDataTokenAdapter]: ThemeVariantUpdater stores the theme variant chosen there. */
    @JvmField val themeState = MutableStateFlow(OAuthDataTokenAdapter(null, null, false, false, false, false, false, false))

    /** The work LazyValueGetter kind 2 starts: the offers with their prices, then the theme variant as it changes. */
    suspend fun work() {
        val named = offers()?.offers.orEmpty().map { it.id }
        val products = runCatching { billing.products() }.getOrElse { e ->
            uiState.update { it.copy(loading = false, error = e.message ?: e.toString()) }
            emptyList()
        }
        val byPrice = products.flatMap { product -> product.prices.map { it.id to RenderOffer(OfferDetails(it.id, product.name, product.description, it), false) } }.toMap()
        val shown = named.mapNotNull(byPrice::get)
        uiState.update { it.copy(primaryOffer = shown.getOrNull(0), secondaryOffer = shown.getOrNull(1), loading = false) }
        @Suppress("UNCHECKED_CAST")
        themeNames.filterNotNull().collect(ThemeVariantUpdater(this, null) as suspend (String) -> Unit)
    }

    /** Starts the hosted checkout of [offer]; [open] opens its page. */
    fun checkout(offer: RenderOffer, open: (String) -> Unit) {
        scope.launch {
            runCatching { billing.checkout(offer.details.id) }
                .onSuccess { checkingOut = true; open(it) }
                .onFailure { e -> uiState.update { it.copy(error = e.message ?: e.toString()) } }
        }
    }

    /** Back in front: after a checkout, the subscriptions are read again; an active one makes the user a subscriber. */
    private fun onReturned() {
        if (!checkingOut) return
        checkingOut = false
        scope.launch {
            billing.refresh().join()
            val paid = billing.subscriptions.value.orEmpty().any { it.status == SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE }
            uiState.update { it.copy(subscribed = paid) }
        }
    }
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
