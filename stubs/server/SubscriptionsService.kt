// Stands in for the billing server (melbedor.Subscriptions): nobody has paid, so a user's subscriptions are none, unless a
// test's own call gives the user one.
package server

import java.util.concurrent.ConcurrentHashMap
import melbedor.GetSubscriptionsRequest
import melbedor.GetSubscriptionsResponse
import melbedor.Subscription

class SubscriptionsService(private val server: StandInServer) {
    /** The subscriptions a test gave, by user id. */
    val subscriptions = ConcurrentHashMap<String, List<Subscription>>()

    init {
        server.method("/melbedor.Subscriptions/GetSubscriptions", GetSubscriptionsRequest.ADAPTER, GetSubscriptionsResponse.ADAPTER) { call, _ ->
            val user = server.auth.session(call, confirmed = true).account.userId
            listOf(GetSubscriptionsResponse(subscriptions[user].orEmpty()))
        }
    }
}
