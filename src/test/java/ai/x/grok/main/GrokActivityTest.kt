/*
 * Runs the main activity under Robolectric with native graphics against a StandInServer that each
 * test instance starts and points the app at, and that stop unpoints and closes after every test.
 * The tests check three things: that a chat link with no session is handed to sign-in, that the
 * stored theme mode wins over the system one (read from a pixel of the drawn window), and that
 * pausing reports an event the server records. A stored theme mode has to be committed before
 * start builds the activity.
 */
package ai.x.grok.main

import ai.x.grok.GrokApplication
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import auth.SignInState
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import server.pointApp
import server.unpointApp
import server.waitForEvent
import store.ThemeModeStore

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GrokActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Built per test, as JUnit makes a new instance for each test, so no test sees another test's
     * server or its record.
     */
    private val server = StandInServer().start().also { it.pointApp() }

    @After
    fun stop() {
        unpointApp()
        server.close()
    }

    /**
     * setup() takes the activity through create, start and resume; waiting for idle lets Compose
     * lay out the first frame before anything reads or draws the window.
     */
    private fun start(): GrokActivity = Robolectric.buildActivity(GrokActivity::class.java).setup().get()
        .also { compose.waitForIdle() }

    /** The colour the window shows at its top left corner, where only the app's background is. */
    private fun GrokActivity.cornerColor(): Int {
        val root = window.decorView
        // Drawing the decor view into an ARGB_8888 bitmap gives the pixels the theme actually
        // painted; the pixel read is two in from the left edge, halfway down.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap.getPixel(2, root.height / 2)
    }

    private fun storeThemeMode(name: String) {
        // commit() writes synchronously, so the mode is already stored when start() builds the
        // activity.
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences(ThemeModeStore.PREFERENCES, Context.MODE_PRIVATE)
            .edit().putString(ThemeModeStore.KEY, name).commit()
    }

    @Test
    fun aChatLinkWithoutAnAccountAsksToSignInInstead() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/chat/conv-1"))
        val activity = Robolectric.buildActivity(GrokActivity::class.java, link).setup().get()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(SignInState.SIGN_IN_URL, opened.dataString)
        // No session: onCreate ended before the UI was set.
        assertNull(activity.findViewById<View>(android.R.id.content).let { (it as ViewGroup).getChildAt(0) })
    }

    @Test
    @Config(qualifiers = "night")
    fun withNoStoredModeADarkSystemGivesLightsOut() {
        // The night qualifier makes the system dark; with nothing stored, the background expected
        // is opaque black.
        assertEquals(0xFF000000.toInt(), start().cornerColor())
    }

    @Test
    @Config(qualifiers = "night")
    fun aStoredModeWinsOverTheSystem() {
        storeThemeMode("STANDARD")
        // STANDARD is stored under the night qualifier, and the expected pixel is opaque white.
        assertEquals(0xFFFFFFFF.toInt(), start().cornerColor())
    }

    @Test
    fun leavingTheAppReportsTheTimeItWasInFront() {
        val controller = Robolectric.buildActivity(GrokActivity::class.java).setup()

        // Pausing the set-up activity is what should send the event; waitForEvent then runs the
        // app until one named uams reaches the server.
        controller.pause()

        compose.waitForEvent(server, controller.get().application as GrokApplication, "the active time's event") { it.name == "uams" }
    }
}
