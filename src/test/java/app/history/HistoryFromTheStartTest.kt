package app.history

import ai.x.grok.main.GrokActivity
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pellevo.DeleteConversationRequest
import pellevo.UpdateConversationRequest
import server.StandInServer
import server.pointApp
import server.unpointApp
import server.waitFor

/** The history page from the start: Skip, two chats, then what the stand-in server holds, listed, changed and searched. */
@RunWith(RobolectricTestRunner::class)
class HistoryFromTheStartTest {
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

    /** Nodes showing [text] on screen (the pager keeps the page it left beside it). */
    private fun count(text: String): Int {
        val width = compose.onAllNodes(isRoot()).fetchSemanticsNodes()[0].size.width
        return compose.onAllNodes(hasText(text)).fetchSemanticsNodes().count { it.boundsInRoot.left < width && it.boundsInRoot.right > 0 }
    }

    /** The history's rows (with their more-actions button) titled [title]. */
    private fun rows(title: String) = compose.onAllNodes(row(title)).fetchSemanticsNodes().size

    private fun row(title: String) = hasText(title) and hasAnyChild(hasText("More"))

    private fun waitFor(what: String, done: () -> Boolean) {
        compose.waitFor(server, what, moveClock = true, done = done)
    }

    private fun tap(text: String) = compose.onAllNodes(hasText(text) and hasClickAction())[0].performClick()

    /** Starts the app, skips signing in and chats [messages], each in a new conversation; then shows the history. */
    private fun chatThenShowHistory(vararg messages: String) {
        Robolectric.buildActivity(GrokActivity::class.java).setup()
        tap("Skip")
        for ((i, message) in messages.withIndex()) {
            waitFor("the conversation screen") { count("Ask anything") > 0 }
            compose.onNode(hasSetTextAction()).performTextInput(message)
            // A moment after the last send, as a user sends (send rests 300 ms after it acts).
            compose.mainClock.advanceTimeBy(500)
            tap("Send")
            // (an image's answer is done once its image shows)
            waitFor("the answer to $message") { count("Regenerate") > 0 || compose.onAllNodes(hasContentDescription("Generated image")).fetchSemanticsNodes().isNotEmpty() }
            if (i < messages.lastIndex) tap("New chat")
        }
        tap("History")
    }

    private fun methods() = server.record.map { it.method }

    @Test
    fun theHistoryListsTheConversationsChangesReachTheServerAndADeletedOneComesBackThroughRestore() {
        chatThenShowHistory("Hello cats", "Hello dogs")

        waitFor("both conversations") { rows("Hello cats") == 1 && rows("Hello dogs") == 1 }
        val top = { title: String -> compose.onNode(row(title)).fetchSemanticsNode().boundsInRoot.top }
        assertTrue("newest first", top("Hello dogs") < top("Hello cats"))

        // Opening one shows its turns on the conversation screen.
        compose.onNode(row("Hello cats")).performClick()
        waitFor("its turns") { count("You said: Hello cats") > 0 && count("You said: Hello dogs") == 0 }

        // Pinned: listed in the pinned section as well.
        tap("History")
        waitFor("the history") { rows("Hello dogs") == 1 }
        compose.onNode(row("Hello cats")).performTouchInput { longClick() }
        tap("Pin")
        waitFor("the pinned conversation") { rows("Hello cats") == 2 }
        assertEquals(true, server.record.mapNotNull { it.request as? UpdateConversationRequest }.single().starred)

        compose.onNode(row("Hello dogs")).performTouchInput { longClick() }
        tap("Rename")
        compose.onNode(hasSetTextAction() and hasText("Hello dogs")).performTextReplacement("Dogs and more")
        tap("Save")
        waitFor("the new title") { rows("Dogs and more") == 1 && rows("Hello dogs") == 0 }

        // Deleted after its confirmation: it leaves the history for recently deleted.
        compose.onNode(row("Dogs and more")).performTouchInput { longClick() }
        tap("Delete")
        waitFor("the confirmation") { count("Delete conversation?") == 1 }
        assertTrue("DeleteConversation" !in methods())
        tap("Delete")
        waitFor("the deletion") { rows("Dogs and more") == 0 }
        assertTrue(server.chat.conversations.values.single { it.conversation.title == "Dogs and more" }.deleted)

        // Recently deleted lists it; a tap offers its actions: deleting it for good asks first, and restoring it lists it in the history again.
        tap("Recently deleted")
        waitFor("recently deleted") { count("Dogs and more") == 1 }
        tap("Dogs and more")
        tap("Delete forever")
        waitFor("the confirmation") { count("The conversation cannot be restored afterwards.") == 1 }
        tap("Cancel")
        tap("Dogs and more")
        tap("Restore")
        waitFor("the restore") { count("No recently deleted conversations") == 1 }
        tap("Back")
        waitFor("the restored conversation") { rows("Dogs and more") == 1 }
        assertTrue("HardDeleteConversation" !in methods())
    }

    @Test
    fun deletingForeverFromRecentlyDeletedRemovesTheConversationFromTheServer() {
        Robolectric.buildActivity(GrokActivity::class.java).setup()
        tap("Skip")
        // The user had deleted a conversation before: the server holds it among their recently deleted.
        val user = compose.waitFor(server, "the user") { server.auth.anonUsers.keys.singleOrNull() }
        val deleted = server.chat.converse(user, "Hello cats").apply { deleted = true }
        waitFor("the conversation screen") { count("Ask anything") > 0 }
        tap("History")
        waitFor("the history") { count("Recently deleted") == 1 }
        tap("Recently deleted")
        waitFor("recently deleted") { count("Hello cats") == 1 }

        tap("Hello cats")
        tap("Delete forever")
        waitFor("the confirmation") { count("The conversation cannot be restored afterwards.") == 1 }
        tap("Delete")

        waitFor("the emptied list") { count("No recently deleted conversations") == 1 }
        val asked = server.record.single { it.method == "HardDeleteConversation" }.request as DeleteConversationRequest
        assertEquals(deleted.conversation.conversation_id, asked.conversation_id)
        assertTrue(server.chat.conversations.isEmpty())
    }

    @Test
    fun theHistoryShowsTheImagesMadeFromTheAssetsServiceAndOneOpensInTheViewer() {
        chatThenShowHistory("Draw a red fox")
        waitFor("the media row") { count("Images") == 1 && compose.onAllNodes(hasContentDescription("contentDescription")).fetchSemanticsNodes().size == 1 }
        assertTrue("ListAssetMetadata" in methods())

        compose.onNode(hasContentDescription("contentDescription")).performClick()
        waitFor("the viewer") { count("Download") == 1 }
        tap("Close")
        waitFor("the history") { count("Images") == 1 && rows("Draw a red fox") == 1 }
    }

    @Test
    fun searchFindsOneConversationByAWordOfItsAnswer() {
        chatThenShowHistory("table of cats", "Hello dogs")
        waitFor("the history") { rows("table of cats") == 1 }

        // Only the answer of the first has "Letters" (its table's header); "cats" is in its message and its answer.
        compose.onNode(hasSetTextAction()).performTextInput("Letters")
        waitFor("the result") { count("table of cats") == 1 && count("Hello dogs") == 0 }
        compose.onNode(hasSetTextAction()).performTextReplacement("cats")
        waitFor("one result for two messages") { server.record.count { it.method == "ListConversations" && "cats" in it.request.toString() } == 1 && count("table of cats") == 1 }
        compose.onNode(hasSetTextAction()).performTextReplacement("zebra")
        waitFor("no result") { count("No conversations found") == 1 }

        compose.onNode(hasSetTextAction()).performTextReplacement("")
        waitFor("the list") { rows("table of cats") == 1 && rows("Hello dogs") == 1 }
    }
}
