package auth.login

import ai.x.grok.main.GrokActivity
import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import auth_frontend.FinishMfaVerificationRequest
import fr.acinq.secp256k1.Secp256k1
import java.security.MessageDigest
import java.util.Base64
import oauth.AnonCredential
import oauth.GrokCredential
import oauth.SessionStatus
import app.subscription.GrokAnalyticsImpl
import io.intercom.android.sdk.Intercom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import server.StandInServer
import server.pointApp
import server.unpointApp
import signin.GoogleAccountsProvider

/** Signing in from the start, against the stand-in servers the app is pointed at. */
@RunWith(RobolectricTestRunner::class)
class GrokLoginComponentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer().start().also { it.pointApp() }

    @After
    fun stop() {
        unpointApp()
        server.close()
    }

    private fun start(link: String? = null) =
        Robolectric.buildActivity(GrokActivity::class.java, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }).setup()

    /** Lets the app run (its main thread, the server's answers) until [done] gives something. */
    private fun <T : Any> waitFor(what: String, done: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            done()?.let { return it }
            assertTrue("timed out waiting for $what; the server saw ${server.record}", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** What reached the server for signing in (the conversation screen the app opens then loads the models, the history its lists, beside). */
    private fun signInCalls() = server.record.filter { it.method !in setOf("GetModels", "ListConversations", "ListAssetMetadata") }

    /** The credential the app page was opened for, once the sign-in screen has left (and a signed-in user's profile came). */
    private fun GrokActivity.signedIn() = credentialsRepository.credentialState.value
        ?.takeIf { !shown("Sign in to chat") && (it !is GrokCredential || it.userGivenName != null) }

    @Test
    fun skippingOpensTheAppForAnAnonymousUserTheServerMade() {
        val activity = start().get()

        compose.onNodeWithText("Skip").performClick()
        val credential = waitFor("the app page") { activity.signedIn() } as AnonCredential

        // The server's challenge, signed with the key whose public half the server holds for that user.
        val user = server.auth.anonUsers.getValue(credential.userId)
        val challenge = Base64.getDecoder().decode(credential.challenge)
        assertEquals(user.challenge.base64(), credential.challenge)
        val digest = MessageDigest.getInstance("SHA-256").digest(challenge)
        assertTrue(Secp256k1.verify(Base64.getDecoder().decode(credential.signature), digest, user.publicKey.toByteArray()))
        assertEquals(listOf("CreateAnonUser"), signInCalls().map { it.method })
    }

    @Test
    fun signingInWithXOpensTheAppThroughTheSignInLink() {
        val first = start()

        compose.onNodeWithText("Continue with X").performClick()
        // The browser opens the provider's page; the user signs in there, and it sends the browser back to the app.
        val page = waitFor("the sign-in page") { shadowOf(first.get()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        val link = server.open(page.dataString!!, mapOf("username" to "ada"))
        first.pause().stop().destroy()
        val second = start(link).get()
        val credential = waitFor("the app page") { second.signedIn() } as GrokCredential

        val account = server.auth.accounts.single()
        assertEquals(account.userId, credential.userId)
        assertEquals("ada", credential.userXUserName)
        assertEquals(SessionStatus.Confirmed, credential.status)
        assertEquals(listOf("GetAuthUrl", "authorize", "CreateSession", "GetUser", "GetSubscriptions"), signInCalls().map { it.method })
        assertEquals("Bearer ${credential.accessToken}", signInCalls().last().headers["authorization"])
        // The analytics' events are made for the signed-in user from then on (Mixpanel's id, Intercom's login).
        val analytics = second.grokAnalytics as GrokAnalyticsImpl
        waitFor("the user identified") { Intercom.client().fetchLoggedInUserAttributes()?.takeIf { it.userId == account.userId } }
        assertEquals(account.userId, analytics.mixpanel.distinctId)
    }

    @Test
    fun signingInWithEmailOpensTheAppThroughTheEmailPagesLink() {
        val first = start()

        compose.onNodeWithText("Continue with email").performClick()
        // The browser opens the email sign-in page; the user gives their email there, and it sends the browser back to the app.
        val page = waitFor("the sign-in page") { shadowOf(first.get()).nextStartedActivity }
        val link = server.open(page.dataString!!, mapOf("email" to "ada.lovelace@example.com"))
        first.pause().stop().destroy()
        val second = start(link).get()
        val credential = waitFor("the app page") { second.signedIn() } as GrokCredential

        assertEquals(server.auth.accounts.single().userId, credential.userId)
        assertEquals("ada.lovelace@example.com", credential.userEmail)
    }

    @Test
    fun aSignInLinkTheServerRefusesShowsTheFailureOnTheSignInScreen() {
        val activity = start("example-app://login?code=made-up&state=s").get()

        waitFor("the failure") { shown("Sign-in failed. Try again.").takeIf { it } }
        assertTrue(shown("Continue with X"))
        assertNull(activity.credentialsRepository.credentialState.value)
        assertEquals("UNAUTHENTICATED: This sign-in link is not valid (any more)", server.record.single { it.method == "CreateSession" }.outcome)
    }

    @Test
    fun googleSignInWithTheSecondFactorKeepsTheAccountWhoseMessagesGoAsIt() {
        // The device's sign-in service is the one the manifest names (as before Android 14): the host's framework
        // service has nothing behind it.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val app = ApplicationProvider.getApplicationContext<Context>()
        AccountManager.get(app).addAccountExplicitly(Account("ada.lovelace@example.com", GoogleAccountsProvider.ACCOUNT_TYPE), null, null)
        val phone = server.auth.addAuthenticator(server.auth.account(email = "ada.lovelace@example.com", givenName = "Ada"), "Phone")
        val activity = start().get()

        compose.onNodeWithText("Continue with Google").performClick()
        waitFor("the second factor's devices") { shown("Phone").takeIf { it } }
        // The device chosen starts its verification.
        compose.onNodeWithText("Phone").performClick()
        waitFor("the second factor") { shown("Enter the code from Phone").takeIf { it } }
        val code = phone.code()
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.onNodeWithText("Verify").performClick()
        // Signed in, the user writes at once.
        waitFor("the conversation screen") { shown("Ask anything").takeIf { it } }
        compose.onNode(hasSetTextAction()).performTextInput("tell me about owls")
        compose.onNodeWithText("Send").performClick()
        waitFor("the answer") { shown("You said: tell me about owls").takeIf { it } }

        val credential = activity.credentialsRepository.credentialState.value as GrokCredential
        assertEquals(SessionStatus.Confirmed, credential.status)
        assertEquals("Ada", credential.userGivenName)
        assertEquals("ada.lovelace@example.com", credential.userEmail)
        val verification = server.record.filter { it.method.endsWith("MfaVerification") }
        assertEquals(listOf("StartMfaVerification", "FinishMfaVerification"), verification.map { it.method })
        assertEquals(code, (verification.last().request as FinishMfaVerificationRequest).code)
        // The message went as that account: no anonymous user took its place.
        assertEquals("Bearer ${credential.accessToken}", server.record.single { it.method == "CreateConversationAndRespond" }.headers["authorization"])
        assertTrue(server.record.none { it.method == "CreateAnonUser" })
    }

    @Test
    fun aGoogleSignInForAnAccountThatSignsInOtherwiseMakesANewAccountWhenTheUserChoosesTo() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val app = ApplicationProvider.getApplicationContext<Context>()
        AccountManager.get(app).addAccountExplicitly(Account("ada.lovelace@example.com", GoogleAccountsProvider.ACCOUNT_TYPE), null, null)
        // The email's account signs in with the email page.
        val existing = server.auth.account(email = "ada.lovelace@example.com").also { it.methods += "EMAIL" }
        val activity = start().get()

        compose.onNodeWithText("Continue with Google").performClick()
        waitFor("the account's ways in") { shown("Create a new account").takeIf { it } }
        assertTrue(shown("Continue with email") && !shown("Continue with X"))
        compose.onNodeWithText("Create a new account").performClick()
        val credential = waitFor("the app page") { activity.signedIn() } as GrokCredential

        assertEquals("ada.lovelace@example.com", credential.userEmail)
        assertEquals(listOf(existing.userId, credential.userId), server.auth.accounts.map { it.userId })
        assertTrue(existing.userId != credential.userId)
    }
}
