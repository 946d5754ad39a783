package app.subscription

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The refresh EventCollector kind 7 launches: reads [refresher]'s subscriptions again, then it is no longer refreshing. */
class RefreshTask(private val refresher: SubscriptionRefresher, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            refresher.read()
        } finally {
            refresher.refreshing.value = false
        }
    }
}
