/*
 * Drives the app from launch through two anonymous users in turn, checking that each user's
 * history lists only that user's own chat. The first user skips sign-in, sends a message and signs
 * out from Settings. The second user skips sign-in, sends a different message and opens History.
 * History rows are counted by title, and the server must end up holding conversations for two
 * distinct owners. A fresh StandInServer is started and pointed at for each test instance, then
 * unpointed and closed after it.
 */
package app.history

import ai.x.grok.main.GrokActivity
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.pointApp
import server.unpointApp
import server.waitFor

/** Each user's history from the start: one user chats and signs out; the next one's history lists only the next one's chat. */
@RunWith(RobolectricTestRunner::class)
class OwnHistoryFromTheStartTest {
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

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * A history row is a node with the title text and a child reading "More". This leaves out the
     * same text shown as a chat bubble, so only list entries are counted.
     */
    private fun rows(title: String) = compose.onAllNodes(hasText(title) and hasAnyChild(hasText("More"))).fetchSemanticsNodes().size

    private fun waitFor(what: String, done: () -> Boolean) {
        compose.waitFor(server, what, moveClock = true, done = done)
    }

    /**
     * Takes the first clickable node with this text and throws if there is none.
     */
    private fun tap(text: String) = compose.onAllNodes(hasText(text) and hasClickAction())[0].performClick()

    /** Skips signing in (a new anonymous user) and sends [message]. */
    private fun skipAndChat(message: String) {
        tap("Skip")
        waitFor("the conversation screen") { shown("Ask anything") }
        compose.onNode(hasSetTextAction()).performTextInput(message)
        compose.mainClock.advanceTimeBy(500)
        tap("Send")
        // The answer counts as finished once "Regenerate" appears.
        waitFor("the answer to $message") { shown("Regenerate") }
    }

    @Test
    fun afterSignOutTheNextUsersHistoryListsNoneOfTheFirstUsersChats() {
        Robolectric.buildActivity(GrokActivity::class.java).setup()
        skipAndChat("Hello cats")
        tap("Settings")
        waitFor("the settings") { shown("Sign out") }
        tap("Sign out")
        waitFor("the sign-in screen") { shown("Skip") }

        skipAndChat("Hello dogs")
        tap("History")
        waitFor("the next user's chat") { rows("Hello dogs") == 1 }
        // The first user's message must have no row, although the server still holds that chat.
        assertEquals(0, rows("Hello cats"))
        // Both chats reached the server under different owners, so the missing first chat is
        // filtered per user and not just absent.
        assertEquals(2, server.chat.conversations.values.map { it.owner }.distinct().size)
    }
}
