package app.subscription

import ai.x.grok.main.GrokActivity
import android.content.DialogInterface
import android.widget.EditText
import android.widget.RatingBar
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.statsig.androidsdk.Statsig
import logging.LogLevel
import logging.LogRegistry
import logging.Logger
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.StandInServer
import server.pointApp
import server.unpointApp
import server.waitFor

/** The satisfaction prompt from the start: asked when the remote configuration says so, a low rating asks for written feedback. */
@RunWith(RobolectricTestRunner::class)
class SatisfactionPromptFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer().start().also { it.pointApp() }
    private val lines = mutableListOf<String>()

    @After
    fun stop() {
        LogRegistry.loggers.remove("test")
        unpointApp()
        server.close()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        compose.waitFor(null, what, done = done)
    }

    @Test
    fun aLowRatingOpensTheFeedbackDialog() {
        LogRegistry.loggers["test"] = object : Logger {
            override val minLevel = LogLevel.Debug
            override fun logInfo(tag: String, message: String) { synchronized(lines) { lines += message } }
            override fun logError(tag: String, message: String, throwable: Throwable?) {}
            override fun logException(tag: String, message: String, e: Exception) {}
        }
        Robolectric.buildActivity(GrokActivity::class.java).setup()
        // The remote configuration has the prompt ask at this start.
        Statsig.overrideGate(FeatureFlag.ANDROID_SATISFACTION_PROMPT.gateName, true)
        compose.onNodeWithText("Skip").performClick()
        waitFor("the rating dialog") { (ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).view } is RatingBar) }

        val rating = ShadowAlertDialog.getLatestAlertDialog()
        val stars = shadowOf(rating).view as RatingBar
        // The user's two stars, as the bar reports a touch.
        stars.rating = 2f
        stars.onRatingBarChangeListener.onRatingChanged(stars, 2f, true)
        waitFor("the feedback dialog") { ShadowAlertDialog.getLatestAlertDialog() !== rating }
        assertTrue(!rating.isShowing)
        val feedback = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(feedback).view as EditText).setText("Answers are too short")
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the feedback sent") { synchronized(lines) { lines.any { "feedback_text" in it && "Answers are too short" in it } } }
    }
}
