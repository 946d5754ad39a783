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
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.subscription.GrokAnalyticsImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import server.PointedStandIn
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import store.ThemeModeStore

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GrokActivityTest {
    @get:Rule
    val standIn = PointedStandIn()

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun start(): GrokActivity = Robolectric.buildActivity(GrokActivity::class.java).setup().get()
        .also { compose.waitForIdle() }

    /** The colour the window shows at its top left corner, where only the app's background is. */
    private fun GrokActivity.cornerColor(): Int {
        val root = window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap.getPixel(2, root.height / 2)
    }

    private fun storeThemeMode(name: String) {
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences(ThemeModeStore.PREFERENCES, Context.MODE_PRIVATE)
            .edit().putString(ThemeModeStore.KEY, name).commit()
    }

    @Test
    fun startsThroughTheComponentFactoryOnTheSignInScreen() {
        val activity = start()
        // The platform could only build it through the application's provider: it has no plain constructor.
        val app = activity.application as GrokApplication
        assertSame(app.application.userComponentProvider, activity.userComponentProvider)
        compose.onNodeWithText("Continue with X").assertIsDisplayed()
        compose.onNodeWithText("Skip").assertIsDisplayed()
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
    fun withNoStoredModeALightSystemGivesTheStandardTheme() {
        assertEquals(0xFFFFFFFF.toInt(), start().cornerColor())
    }

    @Test
    @Config(qualifiers = "night")
    fun withNoStoredModeADarkSystemGivesLightsOut() {
        assertEquals(0xFF000000.toInt(), start().cornerColor())
    }

    @Test
    @Config(qualifiers = "night")
    fun aStoredModeWinsOverTheSystem() {
        storeThemeMode("STANDARD")
        assertEquals(0xFFFFFFFF.toInt(), start().cornerColor())
    }

    @Test
    fun pauseAndResumeDriveTheActiveTimeTracking() {
        val controller = Robolectric.buildActivity(GrokActivity::class.java).setup()
        val analytics = controller.get().grokAnalytics as GrokAnalyticsImpl
        runBlocking { withTimeout(20_000) { analytics.waitUntilReady() } }
        assertNotNull("resume records when the active time started", analytics.sessionStartMillis)

        val sent = mutableListOf<String>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { analytics.trackedEvents.collect { sent += it } }
        controller.pause()
        collecting.cancel()
        assertEquals("pause reports the active time", listOf("uams"), sent)
    }
}
