package app.subscription

import app.billing.SubscriptionChangedEvent
import app.grok.EventCollector
import inject.RequestContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import melbedor.GetSubscriptionsRequest
import melbedor.StripeUiLocationStripeHosted
import melbedor.SubscribeViaStripeRequest
import melbedor.Subscription
import melbedor.SubscriptionsClient
import oblebex.executeFor
import products.Product

/**
 * The user's subscriptions as the billing server has them, read again on [refresh] (a checkout may have changed them);
 * the products on offer, and the checkout of a price, through the same service as the user.
 */
class SubscriptionRefresher(private val client: SubscriptionsClient, private val requestContext: RequestContextProvider) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The refresh running, if one is. */
    var refreshJob: Job? = null

    /** Whether a refresh is running. */
    val refreshing = MutableStateFlow(false)

    /** The user's subscriptions, once read. */
    val subscriptions = MutableStateFlow<List<Subscription>?>(null)

    /**
     * Reads the subscriptions again on a change of them, as EventCollector kind 7 collects [SubscriptionChangedEvent]:
     * an earlier refresh still running is dropped for it. The refresh started.
     */
    suspend fun refresh(): Job {
        EventCollector(7, this).emit(SubscriptionChangedEvent)
        return refreshJob!!
    }

    /** What [RefreshTask] does: the subscriptions as the billing server has them now. */
    suspend fun read() {
        subscriptions.value = call { client.GetSubscriptions().executeFor(GetSubscriptionsRequest()) }.subscriptions
    }

    suspend fun products(): List<Product> = call { client.GetProducts().executeFor(Unit) }.products

    /** Starts the hosted checkout of [priceId]: the page that takes the payment. */
    suspend fun checkout(priceId: String): String =
        call { client.SubscribeViaStripe().executeFor(SubscribeViaStripeRequest(stripe_hosted = StripeUiLocationStripeHosted(), price_id = priceId)) }.checkout_url

    private suspend fun <T> call(block: suspend () -> T): T = withContext(requestContext.get()) { block() }
}
