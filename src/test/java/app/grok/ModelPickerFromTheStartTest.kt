/*
 * Starts GrokActivity under Robolectric against StandInServer, skips signing in, and works the
 * model picker and personality row through the screen. The server's offered and hidden model lists
 * decide what the picker can show, so a test changes them before start(). asked() turns each
 * recorded send into a (model name, personality) pair. Each test expects exactly one send, so
 * single() also checks that only one message went out.
 */
package app.grok

import ai.x.grok.main.GrokActivity
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import app.personality.type.PersonalityType
import app.subscription.ModelRepository
import com.statsig.androidsdk.Statsig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pellevo.AddResponseRequest
import pellevo.CreateConversationAndRespondRequest
import server.StandInServer
import server.pointApp
import server.unpointApp
import server.waitFor

/** The input's model picker and personality choice, from the start (Skip), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ModelPickerFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer().start().also { it.pointApp() }

    @After
    fun stop() {
        unpointApp()
        server.close()
    }

    /**
     * Matches substrings, so a name counts when it sits inside a longer text. offered below
     * matches the whole text only, so Think does not match Thinker 2.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** A mode the input offers, by its chip's label. */
    private fun offered(mode: String) = compose.onAllNodes(hasText(mode)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(what: String, done: () -> Boolean) {
        compose.waitFor(server, what, done = done)
    }

    /** Starts the app with the models' remote configuration hiding what the server says it hides, and skips signing in. */
    private fun start() {
        Robolectric.buildActivity(GrokActivity::class.java).setup()
        // Copies the server's hidden list into the models config after setup but before Skip. The
        // app then filters the same model the server marks hidden, and the first test expects
        // Retired 0 not to show.
        Statsig.overrideConfig(ModelRepository.MODELS_CONFIG, mapOf("hidden" to ArrayList(server.models.hidden)))
        compose.onNodeWithText("Skip").performClick()
        waitFor("the conversation screen") { shown("Ask anything") }
    }

    private fun send(message: String) {
        compose.onNode(hasSetTextAction()).performTextInput(message)
        compose.onNodeWithText("Send").performClick()
        // The server's answer echoes the message after "You said: ", so this waits until the
        // answer to this message is on screen.
        waitFor("the answer") { shown("You said: $message") }
    }

    /** What the messages sent asked for: (model, personality), in order. */
    private fun asked() = server.record.mapNotNull {
        // Only the two request types that send a message are kept. Every other recorded call maps
        // to null and is dropped, so the list holds one pair per message sent.
        when (val request = it.request) {
            is CreateConversationAndRespondRequest -> request.model_name to request.custom_personality
            is AddResponseRequest -> request.model_name to request.custom_personality
            else -> null
        }
    }

    @Test
    fun thePickerShowsTheServersModelsLessTheHiddenOneAndTheChosenOneTravelsInTheNextRequest() {
        start()
        waitFor("the default model") { shown("Quick 1") }
        // The input offers the modes the server says the selected model has: Quick 1 both, Thinker 2 think alone.
        waitFor("the default model's modes") { offered("Think") && offered("DeepSearch") }
        compose.onNodeWithText("Quick 1").performClick()

        waitFor("the models") { shown("Thinker 2") }
        assertTrue(shown("Thinks a problem through before it answers") && shown("reasoning, beta") && shown("Expert 3"))
        assertFalse(shown("Retired 0"))
        compose.onNodeWithText("Thinker 2").performClick()

        // Expert 3 shows only in the open panel, so its disappearance means the panel closed.
        waitFor("the panel to close") { !shown("Expert 3") }
        assertTrue(shown("Thinker 2"))
        // The test waits for DeepSearch to go rather than asserting at once, since the input's
        // modes change only after the new model is applied.
        waitFor("the chosen model's modes") { !offered("DeepSearch") }
        assertTrue(offered("Think"))
        send("Hello")
        // The request carries the model's id, thinker-2, not the label Thinker 2 that was tapped.
        assertEquals("thinker-2", asked().single().first)
    }

    @Test
    fun aFailedLoadShowsItsErrorAndRetryLoadsTheModels() {
        // The offered list is copied and then emptied, so the first load fails. It is restored
        // before Retry, so the second load succeeds.
        val models = server.models.offered.toList()
        server.models.offered.clear()
        start()
        compose.onNodeWithText("Model").performClick()

        waitFor("the error") { shown("The models could not be loaded.") }
        server.models.offered.addAll(models)
        compose.onNodeWithText("Retry").performClick()
        waitFor("the default model") { shown("Quick 1") }
        compose.onNodeWithText("Quick 1").performClick()
        waitFor("the models") { shown("Thinker 2") && shown("Expert 3") }
    }

    @Test
    fun aChosenPersonalityIsCarriedByTheNextMessage() {
        start()
        compose.onNodeWithText("Personality").performClick()
        waitFor("the personalities") { shown("Unhinged") }
        // The row of personalities scrolls to the last, the translator.
        compose.onAllNodes(hasScrollAction()).filter(hasAnyDescendant(hasText("Unhinged"))).onLast().performScrollToIndex(PersonalityType.TRANSLATOR.ordinal)
        // The scroll above uses TRANSLATOR's ordinal as the list index, so the row must list
        // personalities in enum order. Of the scrollables holding Unhinged, onLast takes the
        // innermost, because an enclosing scrollable matches too.
        compose.onNodeWithText("Translator").performClick()

        send("Bonjour")
        // The personality travels in custom_personality as its lowercase id.
        assertEquals("translator", asked().single().second)
    }
}
