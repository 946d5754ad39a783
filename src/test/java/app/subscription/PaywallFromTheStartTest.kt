package app.subscription

import ai.x.grok.main.GrokActivity
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.statsig.androidsdk.Statsig
import melbedor.SubscribeViaStripeRequest
import melbedor.Subscription
import melbedor.SubscriptionStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.pointApp
import server.unpointApp
import server.waitFor

/** The paywall from the start: a message refused for the message limit offers the upgrade, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PaywallFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer().start().also { it.pointApp() }

    @After
    fun stop() {
        unpointApp()
        server.close()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(what: String, done: () -> Boolean) {
        compose.waitFor(server, what, done = done)
    }

    private fun calls(method: String) = server.record.count { it.method == method }

    @Test
    fun aRateLimitedAnswerOpensThePaywallWhichClosesOnceACheckoutLeavesTheUserAnActiveSubscription() {
        server.chat.allowance.set(0)
        val app = Robolectric.buildActivity(GrokActivity::class.java).setup()
        // The paywall's remote configuration offers the prices the server says it offers.
        Statsig.overrideConfig(offers.OFFERS_CONFIG, mapOf("offers" to server.subscriptions.offered.map { mapOf("id" to it) }))
        compose.onNodeWithText("Skip").performClick()
        waitFor("the conversation screen") { shown("Ask anything") }
        compose.onNode(hasSetTextAction()).performTextInput("Hello there")
        compose.onNodeWithText("Send").performClick()
        waitFor("the refusal") { shown("You have reached your message limit. Try again later.") }

        compose.onNodeWithText("Upgrade").performClick()
        waitFor("the offers") { shown("SuperGrok Heavy") }
        assertTrue(shown("30.00 USD"))
        assertTrue(shown("300.00 USD"))

        // The offer is selected in the list, then subscribed to.
        compose.onNodeWithText("SuperGrok").performClick()
        compose.onNodeWithText("Subscribe").performClick()
        waitFor("the checkout page") { shadowOf(app.get()).peekNextStartedActivity() != null }
        val request = server.record.single { it.method == "SubscribeViaStripe" }.request as SubscribeViaStripeRequest
        assertEquals("price_supergrok_month", request.price_id)
        assertNotNull(request.stripe_hosted)
        // The hosted checkout page is opened as a link.
        val opened = shadowOf(app.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith(server.url.resolve("checkout/")!!.toString()))

        // Back from the checkout, the subscriptions are read again: the checkout took no payment, and the user's only
        // subscription (the test's own call) is one that ended, so the paywall stays.
        val user = app.get().credentialsRepository.credentialState.value!!.userId
        server.subscriptions.subscriptions[user] = listOf(Subscription(SubscriptionStatus.SUBSCRIPTION_STATUS_INACTIVE, tier = "supergrok"))
        val before = calls("GetSubscriptions")
        app.pause().resume()
        waitFor("the refresh") { calls("GetSubscriptions") > before }
        waitFor("the refresh to end") { server.record.last { it.method == "GetSubscriptions" }.outcome == "OK" }
        // The app has the answer in a moment: the paywall stays through it.
        val until = System.currentTimeMillis() + 1_000
        waitFor("the answer taken in") { assertTrue(shown("Subscribe")); System.currentTimeMillis() > until }

        compose.onNodeWithText("Not now").performClick()
        waitFor("the chat") { shown("You have reached your message limit. Try again later.") && !shown("Not now") }

        // Once the user has an active subscription (the test's own call), the paywall closes on the return from its checkout.
        server.subscriptions.subscriptions[user] = listOf(Subscription(SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE, tier = "supergrok"))
        compose.onNodeWithText("Upgrade").performClick()
        waitFor("the offers") { shown("SuperGrok Heavy") }
        compose.onNodeWithText("SuperGrok").performClick()
        compose.onNodeWithText("Subscribe").performClick()
        waitFor("the checkout page") { shadowOf(app.get()).peekNextStartedActivity() != null }
        app.pause().resume()
        waitFor("the paywall to close") { !shown("Not now") && shown("You have reached your message limit. Try again later.") }
    }
}
