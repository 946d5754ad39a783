package app.chat.conversation

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import pellevo.AddResponseRequest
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
import server.waitForEvent

/** An answer's action bar, from the start: copy puts the answer on the clipboard, share offers it to the share sheet, a thumbs up and a thumbs down (with the text typed in its sheet) send their analytics events, which reach the analytics' stand-in; Regenerate asks the server for the answer again. */
@RunWith(RobolectricTestRunner::class)
class MessageActionsFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer().start().also {
        it.streamPaceMillis = 0
        it.pointApp()
    }

    @After
    fun stop() {
        unpointApp()
        server.close()
    }

    private fun count(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size

    private fun waitFor(what: String, done: () -> Boolean) {
        compose.waitFor(server, what, moveClock = true, done = done)
    }

    private fun tap(text: String) = compose.onAllNodes(hasText(text) and hasClickAction())[0].performClick()

    /** Starts the app, skips the sign-in and sends [message] from the conversation screen. */
    private fun startAndSend(message: String): GrokActivity {
        val activity = Robolectric.buildActivity(GrokActivity::class.java).setup().get()
        tap("Skip")
        waitFor("the conversation screen") { count("Ask anything") > 0 }
        compose.onNode(hasSetTextAction()).performTextInput(message)
        compose.mainClock.advanceTimeBy(500)
        tap("Send")
        return activity
    }

    @Test
    fun copyAndShareHandOnTheAnswerAndAThumbsDownSendsItsText() {
        val activity = startAndSend("Hello cats")
        waitFor("the answer's actions") { count("Copy") > 0 }

        tap("Copy")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertEquals("You said: Hello cats", copied)

        tap("Share")
        var shared: Intent? = null
        waitFor("the share sheet") { shared = shadowOf(activity).nextStartedActivity; shared != null }
        assertEquals(Intent.ACTION_CHOOSER, shared!!.action)
        @Suppress("DEPRECATION")
        assertEquals("You said: Hello cats", (shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        val app = activity.application as GrokApplication
        tap("Good answer")
        compose.waitForEvent(server, app, "the thumbs up's event at the analytics' server") { it.name == "chat_positive_feedback_pressed" }

        tap("Bad answer")
        waitFor("the feedback sheet") { count("What was wrong?") > 0 }
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Too short")
        tap("Submit")
        waitFor("the sheet to close") { count("What was wrong?") == 0 }
        compose.waitForEvent(server, app, "the feedback's event at the analytics' server") {
            it.name == "chat_negative_feedback_tell_us_more" && it.properties["negative_feedback_message"] == "Too short"
        }
        // The start's events, made before the analytics were set up, went out first, in their order (the SDK's own
        // "Integration" event aside, which it sends once at any time).
        assertEquals(listOf("auth_login_shown", "auth_skip_tapped"), server.analytics.events.map { it.name }.filter { it != "Integration" }.take(2))
    }

    @Test
    fun regenerateAsksTheServerToAnswerTheMessageAgain() {
        startAndSend("Hello cats")
        waitFor("the answer's actions") { count("Regenerate") > 0 }

        tap("Regenerate")

        // No new message: the answer is asked for again under the user's message, which the stand-in answers once more.
        val conversation = server.chat.conversations.values.single()
        waitFor("the new answer") { conversation.responses.size == 3 && count("Regenerate") > 0 }
        val asked = server.record.single { it.method == "AddResponse" }.request as AddResponseRequest
        assertEquals(conversation.responses.first().response_id, asked.parent_response_id)
        assertEquals("", asked.message)
        assertEquals(1, count("You said: Hello cats"))
    }

    @Test
    fun anAnswersSourcesShowAsChipsThatOpenTheirLinksAndSeeMoreListsThemInTheirSheet() {
        val activity = startAndSend("sources cats dogs owls bees fish")
        fun source(topic: String) = server.url.newBuilder().addPathSegment("search").addQueryParameter("q", topic).build().toString()
        fun opened(): Intent {
            var opened: Intent? = null
            waitFor("a source's link") { opened = shadowOf(activity).nextStartedActivity; opened != null }
            assertEquals(Intent.ACTION_VIEW, opened!!.action)
            return opened!!
        }
        // Each source's chip shows its host; the first opens the first source.
        val host = server.url.host
        waitFor("the answer's source chips") { count(host) > 0 }
        tap(host)
        assertEquals(source("cats"), opened().dataString)

        // More than fit on the chips' line: See more lists them all in the sources sheet.
        tap("See more")
        waitFor("the sources sheet") { count(source("fish")) > 0 }
        tap(source("fish"))
        assertEquals(source("fish"), opened().dataString)
    }
}
