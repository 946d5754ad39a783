package server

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
