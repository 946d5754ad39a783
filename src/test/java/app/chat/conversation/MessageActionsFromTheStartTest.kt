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
import app.subscription.GrokAnalyticsImpl
import kotlinx.coroutines.runBlocking
import logging.LogLevel
import logging.LogRegistry
import logging.Logger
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

/** An answer's action bar, from the start: copy puts the answer on the clipboard, share offers it to the share sheet, a thumbs down sends the text typed in its sheet (an analytics event, which reaches the analytics' stand-in). */
@RunWith(RobolectricTestRunner::class)
class MessageActionsFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer().start().also {
        it.streamPaceMillis = 0
        it.pointApp()
    }

    // The analytics' log of each event it sent.
    private val lines = mutableListOf<String>()
    private val recorder = object : Logger {
        override val minLevel = LogLevel.Debug
        override fun logInfo(tag: String, message: String) { synchronized(lines) { lines += message } }
        override fun logError(tag: String, message: String, throwable: Throwable?) = Unit
        override fun logException(tag: String, message: String, e: Exception) = Unit
    }.also { LogRegistry.loggers["test"] = it }

    @After
    fun stop() {
        LogRegistry.loggers.remove("test")
        unpointApp()
        server.close()
    }

    private fun count(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size

    private fun waitFor(what: String, done: () -> Boolean) {
        compose.waitFor(server, what, moveClock = true, done = done)
    }

    private fun tap(text: String) = compose.onAllNodes(hasText(text) and hasClickAction())[0].performClick()

    @Test
    fun copyAndShareHandOnTheAnswerAndAThumbsDownSendsItsText() {
        val activity = Robolectric.buildActivity(GrokActivity::class.java).setup().get()
        tap("Skip")
        waitFor("the conversation screen") { count("Ask anything") > 0 }
        compose.onNode(hasSetTextAction()).performTextInput("Hello cats")
        compose.mainClock.advanceTimeBy(500)
        tap("Send")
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

        tap("Bad answer")
        waitFor("the feedback sheet") { count("What was wrong?") > 0 }
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Too short")
        tap("Submit")
        waitFor("the sheet to close") { count("What was wrong?") == 0 }
        runBlocking { (activity.grokAnalytics as GrokAnalyticsImpl).waitUntilReady() }
        waitFor("the feedback's event") {
            synchronized(lines) { lines.any { it.startsWith("trackEvent: chat_negative_feedback_tell_us_more,") && "negative_feedback_message=Too short" in it } }
        }
        // Mixpanel's worker posts what it queued when flushed (on its own every minute).
        (activity.application as GrokApplication).mixpanel.flush()
        waitFor("the feedback's event at the analytics' server") {
            server.analytics.events.any { it.name == "chat_negative_feedback_tell_us_more" && it.properties["negative_feedback_message"] == "Too short" }
        }
    }

    @Test
    fun anAnswersSourcesShowAsChipsThatOpenTheirLinksAndSeeMoreListsThemInTheirSheet() {
        val activity = Robolectric.buildActivity(GrokActivity::class.java).setup().get()
        tap("Skip")
        waitFor("the conversation screen") { count("Ask anything") > 0 }
        compose.onNode(hasSetTextAction()).performTextInput("sources cats dogs owls bees fish")
        compose.mainClock.advanceTimeBy(500)
        tap("Send")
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
