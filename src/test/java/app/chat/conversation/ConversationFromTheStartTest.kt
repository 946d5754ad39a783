package app.chat.conversation

import ai.x.grok.main.GrokActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.subscription.ModelRepository
import com.statsig.androidsdk.Statsig
import pellevo.AddResponseRequest
import pellevo.CreateConversationAndRespondRequest
import server.StandInServer
import server.pointApp
import server.unpointApp
import server.waitFor

/** Chatting from the start: Skip, then the conversation screen, against the stand-in server the app is pointed at. */
@RunWith(RobolectricTestRunner::class)
class ConversationFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer().start().also { it.pointApp() }

    @After
    fun stop() {
        unpointApp()
        server.close()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Lets the app run (its main thread, the server's answers) until [done]. */
    private fun waitFor(what: String, done: () -> Boolean) {
        compose.waitFor(server, what, done = done)
    }

    /** Starts the app with the remote configuration the stand-in holds (as Statsig's local overrides) and skips signing in. */
    private fun skip() {
        Robolectric.buildActivity(GrokActivity::class.java).setup()
        Statsig.overrideConfig(ModelRepository.MODELS_CONFIG, mapOf("prompts" to ArrayList(server.config.prompts)))
        Statsig.overrideConfig(ModelRepository.TRAFFIC_BANNER_CONFIG, server.config.trafficBanner)
        compose.onNodeWithText("Skip").performClick()
        waitFor("the conversation screen") { shown("Ask anything") }
    }

    /** Starts the app, skips signing in and sends [message] from the conversation screen's input. */
    private fun skipAndSend(message: String) {
        skip()
        compose.onNode(hasSetTextAction()).performTextInput(message)
        compose.onNodeWithText("Send").performClick()
    }

    private fun sentMessages() =
        server.record.filter { it.method == "CreateConversationAndRespond" }.map { (it.request as CreateConversationAndRespondRequest).message }

    @Test
    fun aSentMessageReachesTheServerAndItsAnswerStreamsOntoTheScreen() {
        skipAndSend("Hello there")

        waitFor("the answer") { shown("You said: Hello there") }
        waitFor("the follow-up") { shown("Tell me more about \"Hello there\"") }
        assertEquals(listOf("Hello there"), sentMessages())
        assertTrue(shown("Hello there"))
    }

    @Test
    fun aTappedPromptSuggestionOfTheRemoteConfigurationIsSent() {
        skip()
        waitFor("the suggestions") { shown("Compare two things") }

        compose.onNodeWithText("Compare two things").performClick()

        // Its prompt goes into the input and is sent; once the conversation has a turn, the suggestions give way to it.
        waitFor("the prompt sent") { sentMessages().isNotEmpty() }
        assertEquals(listOf("table about cats and dogs"), sentMessages())
        waitFor("the turn") { shown("table about cats and dogs") && !shown("Compare two things") }
    }

    @Test
    fun theHighTrafficBannerShowsWhileItsConfigurationTurnsItOn() {
        server.config.trafficBanner = mapOf("enabled" to true, "content" to "Busy right now")
        skip()

        waitFor("the banner") { shown("Busy right now") }
    }

    /** Starts the app, skips signing in, switches the input's [mode] on and sends "Hello cats"; gives the request once answered. */
    private fun sendIn(mode: String): CreateConversationAndRespondRequest {
        Robolectric.buildActivity(GrokActivity::class.java).setup()
        compose.onNodeWithText("Skip").performClick()
        waitFor("the input's modes") { shown("Ask anything") && shown(mode) }
        compose.onNodeWithText(mode).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Hello cats")
        compose.onNodeWithText("Send").performClick()
        waitFor("the answer") { shown("You said: Hello cats") }
        return server.record.single { it.method == "CreateConversationAndRespond" }.request as CreateConversationAndRespondRequest
    }

    @Test
    fun aDeepSearchShowsItsStepsAboveTheAnswer() {
        val request = sendIn("DeepSearch")

        assertTrue(compose.onAllNodes(hasText("Searching for \"cats\"", substring = true)).fetchSemanticsNodes().isNotEmpty())
        assertTrue(request.deepsearch_preset.isNotEmpty())
    }

    @Test
    fun thinkAsksForReasoningAndShowsTheThoughtsAboveTheAnswer() {
        val request = sendIn("Think")

        assertTrue(request.is_reasoning)
        assertTrue(shown("Thoughts"))
    }

    @Test
    fun stopEndsTheAnswerWhereItIs() {
        // The answer's words come slowly enough to stop it partway.
        server.streamPaceMillis = 100
        val message = (1..40).joinToString(" ") { "word$it" }
        fun answer() = compose.onAllNodes(hasText("You said:", substring = true)).fetchSemanticsNodes()
            .firstNotNullOfOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        skipAndSend(message)
        waitFor("the answer's first words") { shown("Stop") && answer() != null }
        // A moment after the send, as a user taps (the button rests 300 ms after it acts).
        compose.mainClock.advanceTimeBy(500)

        compose.onNodeWithText("Stop").performClick()

        waitFor("the input's send back") { !shown("Stop") }
        val stopped = answer()
        // The rest of the answer would have come by now.
        val until = System.currentTimeMillis() + 3_000
        waitFor("the time the rest took") { System.currentTimeMillis() > until }
        assertEquals(stopped, answer())
        assertFalse(shown("You said: $message"))
        assertTrue(compose.onAllNodes(hasText("Tell me more about", substring = true)).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aTappedFollowUpIsSentInTheSameConversation() {
        skipAndSend("Hello there")
        val followUp = "Tell me more about \"Hello there\""
        waitFor("the follow-up") { shown(followUp) }

        compose.onNodeWithText(followUp).performClick()

        waitFor("the follow-up's answer") { shown("You said: $followUp") }
        val added = server.record.filter { it.method == "AddResponse" }.map { (it.request as AddResponseRequest).message }
        assertEquals(listOf(followUp), added)
    }

    @Test
    fun aRefusedMessageShowsItsReasonAndRetrySendsItAgain() {
        server.chat.allowance.set(0)
        skipAndSend("Hello there")

        waitFor("the refusal") { shown("You have reached your message limit. Try again later.") }
        server.chat.allowance.set(1)
        compose.onNodeWithText("Retry").performClick()

        waitFor("the answer") { shown("You said: Hello there") }
        assertEquals(listOf("Hello there", "Hello there"), sentMessages())
    }
}
