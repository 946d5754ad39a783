package app.deeplink

import ai.x.grok.main.GrokActivity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pellevo.LoadResponsesRequest
import pellevo.ShareLink
import server.StandInServer
import server.pointApp
import server.unpointApp
import server.waitFor

/** Links the app is opened with, from the start with a stored account: a conversation's link opens it, a share link its shared turns. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkFromTheStartTest {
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

    private fun open(link: String) =
        Robolectric.buildActivity(GrokActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()

    /** Starts the app, goes on without an account, chats once and leaves; the conversation's id. */
    private fun chatOnce(): String {
        val first = Robolectric.buildActivity(GrokActivity::class.java).setup()
        tap("Skip")
        waitFor("the conversation screen") { count("Ask anything") > 0 }
        compose.onNode(hasSetTextAction()).performTextInput("Hello cats")
        compose.mainClock.advanceTimeBy(500)
        tap("Send")
        waitFor("the answer") { count("Regenerate") > 0 }
        first.pause().stop().destroy()
        return server.chat.conversations.keys.single()
    }

    @Test
    fun aConversationsLinkOpensItReloadedAndAnUnknownLinkOpensTheApp() {
        val id = chatOnce()

        // A link the parser does not know opens the app as it opens without one: a new conversation.
        val unknown = open("https://app.example/settings/$id")
        waitFor("the conversation screen") { count("Ask anything") > 0 }
        assertEquals(0, count("You said: Hello cats"))
        unknown.pause().stop().destroy()

        open("https://app.example/chat/$id")
        waitFor("the linked conversation's turns") { count("You said: Hello cats") > 0 }
        assertEquals(id, server.record.mapNotNull { it.request as? LoadResponsesRequest }.last().conversation_id)
    }

    @Test
    fun aShareLinkShowsTheSharedTurnsAndAnUnknownTokenTheFailure() {
        val token = server.chat.share(chatOnce())

        val shared = open("https://app.example/share/$token")
        waitFor("the shared turns") { count("You said: Hello cats") > 0 }
        assertEquals(1, count("Hello cats"))
        assertEquals(token, server.record.mapNotNull { it.request as? ShareLink }.last().share_link_id)
        // Continue goes on to the chat.
        tap("Continue")
        waitFor("the conversation screen") { count("Ask anything") > 0 }
        shared.pause().stop().destroy()

        open("https://app.example/share/share-unknown")
        waitFor("the failure") { count("This shared conversation could not be loaded.") > 0 }
        assertEquals(0, count("You said: Hello cats"))
    }

    @Test
    fun aPushMessageShowsItsNotificationWhoseTapOpensItsConversation() {
        val id = chatOnce()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The app is in the background when a high-priority message comes, as Firebase's receiver hands it on.
        val process = ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), arrayOf(app.packageName))
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        // A notification message (gcm.n.e), its title, body and link, under the keys Firebase's notification params read.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "message-1").putExtra("gcm.n.e", "1")
            .putExtra("gcm.n.title", "Your answer is ready").putExtra("gcm.n.body", "About cats")
            .putExtra("gcm.n.link", "https://app.example/chat/$id").addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
        FcmBroadcastProcessor(app).process(message)
        var started: Intent? = null
        waitFor("the messaging service started") { shadowOf(app).nextStartedService?.also { started = it } != null }
        Robolectric.buildService(FirebaseMessagingService::class.java, started).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        assertEquals("Your answer is ready", shown.extras.getString("android.title"))

        Robolectric.buildActivity(GrokActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup()
        waitFor("the conversation's turns") { count("You said: Hello cats") > 0 }
    }
}
