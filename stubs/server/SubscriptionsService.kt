// Stands in for the billing server (melbedor.Subscriptions): it offers the products it holds, each with its prices (an amount
// in a currency), and starts a checkout of a price (a hosted checkout page of its own, which takes no payment); nobody has
// paid, so a user's subscriptions are none, unless a test's own call gives the user one.
@file:OptIn(okhttp3.ExperimentalOkHttpApi::class)

package server

import com.squareup.wire.GrpcStatus
import com.squareup.wire.ProtoAdapter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import melbedor.GetSubscriptionsRequest
import melbedor.GetSubscriptionsResponse
import melbedor.SubscribeViaStripeRequest
import melbedor.SubscribeViaStripeResponse
import melbedor.Subscription
import melbedor.SubscriptionStatus
import mockwebserver3.MockResponse
import okio.ByteString
import products.Amount
import products.Price
import products.Product
import products.Products
import server.StandInServer.Companion.refuse

class SubscriptionsService(private val server: StandInServer) {
    /** The subscriptions a test gave, by user id. */
    val subscriptions = ConcurrentHashMap<String, List<Subscription>>()

    /** The products on offer, in order (a test may change them). */
    val products: MutableList<Product> = CopyOnWriteArrayList(
        listOf(
            product("supergrok", "SuperGrok", "More messages, the newest models", price("price_supergrok_month", 30_00, "usd")),
            product("supergrok_heavy", "SuperGrok Heavy", "The most of everything", price("price_heavy_month", 300_00, "usd")),
        ),
    )

    /** The ids of the prices the app's remote configuration offers on its paywall (the start and the tests hand them to it). */
    val offered: List<String> = listOf("price_supergrok_month", "price_heavy_month")

    /** The tiers of [user]'s active subscriptions. */
    fun activeTiers(user: String): Set<String> =
        subscriptions[user].orEmpty().filter { it.status == SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE }.map { it.tier }.toSet()

    /** The checkouts started, by their id: the user and the price asked for. */
    val checkouts = ConcurrentHashMap<String, Pair<String, String>>()

    init {
        server.method("/melbedor.Subscriptions/GetSubscriptions", GetSubscriptionsRequest.ADAPTER, GetSubscriptionsResponse.ADAPTER) { call, _ ->
            listOf(GetSubscriptionsResponse(subscriptions[user(call)].orEmpty()))
        }
        server.method("/melbedor.Subscriptions/GetProducts", ProtoAdapter.EMPTY, Products.ADAPTER) { _, _ -> listOf(Products(products)) }
        server.method("/melbedor.Subscriptions/SubscribeViaStripe", SubscribeViaStripeRequest.ADAPTER, SubscribeViaStripeResponse.ADAPTER) { call, req ->
            val user = user(call)
            if (products.none { product -> product.prices.any { it.id == req.price_id } }) refuse(GrpcStatus.NOT_FOUND, "No price ${req.price_id}")
            val id = "cs_${checkouts.size + 1}"
            checkouts[id] = user to req.price_id
            listOf(SubscribeViaStripeResponse(server.url.resolve("checkout/$id").toString()))
        }
        // The hosted checkout page: no payment can be taken here, so it subscribes nobody.
        server.page("/checkout/") { _, url ->
            val id = url.pathSegments.last()
            if (!checkouts.containsKey(id)) MockResponse.Builder().code(404).body("No checkout $id").build()
            else MockResponse.Builder().body("<html><body>Checkout $id: no payment is taken here.</body></html>").build()
        }
    }

    /** The caller: an anonymous user it made, or a signed-in session's account. */
    private fun user(call: StandInServer.Call): String =
        call.headers["x-anon-user-id"]?.takeIf(server.auth.anonUsers::containsKey) ?: server.auth.session(call, confirmed = true).account.userId

    private fun product(id: String, name: String, description: String, vararg prices: Price) =
        Product(id, name, description, prices.toList(), ByteString.EMPTY)

    /** A price of [amount] in the smallest unit of [currency]. */
    private fun price(id: String, amount: Long, currency: String) = Price(id, Amount(amount), currency, emptyList(), ByteString.EMPTY)
}
