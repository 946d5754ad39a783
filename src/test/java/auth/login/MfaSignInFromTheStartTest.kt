package auth.login

import ai.x.grok.main.GrokActivity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import oauth.GrokCredential
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Signing in from the start with an account that has an authenticator app: the second factor keeps that account. */
@RunWith(RobolectricTestRunner::class)
class MfaSignInFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer().start().also { it.pointApp() }

    @After
    fun stop() {
        unpointApp()
        server.close()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun afterTheSecondFactorTheUserChatsAsTheirAccount() {
        val account = server.auth.account(xUsername = "grace", givenName = "grace")
        val phone = server.auth.addAuthenticator(account, "Phone")
        val first = Robolectric.buildActivity(GrokActivity::class.java).setup()
        compose.onNodeWithText("Continue with X").performClick()
        val page = compose.waitFor(server, "the sign-in page") { shadowOf(first.get()).nextStartedActivity }
        val link = server.open(page.dataString!!, mapOf("username" to "grace"))
        first.pause().stop().destroy()
        val activity = Robolectric.buildActivity(GrokActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

        compose.waitFor(server, "the devices") { shown("Phone") }
        compose.onNodeWithText("Phone").performClick()
        compose.waitFor(server, "the code's field") { shown("Enter the code from Phone") }
        compose.onNode(hasSetTextAction()).performTextInput(phone.code())
        compose.onNodeWithText("Verify").performClick()
        compose.waitFor(server, "the conversation screen") { shown("Ask anything") }
        compose.onNode(hasSetTextAction()).performTextInput("tell me about owls")
        compose.onNodeWithText("Send").performClick()
        compose.waitFor(server, "the answer") { shown("You said: tell me about owls") }

        val credential = activity.credentialsRepository.credentialState.value as GrokCredential
        assertEquals(account.userId, credential.userId)
        // The second factor was asked of the device chosen, and no anonymous user took the account's place.
        val signIn = server.record.map { it.method }.filter { it.endsWith("MfaVerification") || it == "CreateAnonUser" }
        assertEquals(listOf("StartMfaVerification", "FinishMfaVerification"), signIn)
        assertEquals("Bearer ${credential.accessToken}", server.record.single { it.method == "CreateConversationAndRespond" }.headers["authorization"])
    }
}
