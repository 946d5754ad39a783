package server

import ai.x.grok.GrokApplication
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Lets the app run (its main thread, the [server]'s answers) until [done] gives something other than
 * null or false, and gives it; [moveClock] moves the compositions' clock with the time that passed,
 * which otherwise stands still.
 */
fun <T : Any> ComposeTestRule.waitFor(server: StandInServer?, what: String, moveClock: Boolean = false, done: () -> T?): T {
    val deadline = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        waitForIdle()
        done()?.takeIf { it != false }?.let { return it }
        assertTrue("timed out waiting for $what" + (server?.let { "; the server saw ${it.record}" } ?: ""), System.currentTimeMillis() < deadline)
        Thread.sleep(20)
        if (moveClock) mainClock.advanceTimeBy(20)
    }
}

/**
 * Lets the app run until the analytics' stand-in of [server] has an event [done] accepts, and gives it; Mixpanel posts
 * the events it queued when flushed (on its own every minute), so [app]'s Mixpanel is flushed as it waits.
 */
fun ComposeTestRule.waitForEvent(server: StandInServer, app: GrokApplication, what: String, done: (AnalyticsService.Event) -> Boolean): AnalyticsService.Event {
    var flushed = 0L
    return waitFor(server, what) {
        if (System.currentTimeMillis() - flushed > 250) {
            app.mixpanel.flush()
            flushed = System.currentTimeMillis()
        }
        server.analytics.events.firstOrNull(done)
    }
}
