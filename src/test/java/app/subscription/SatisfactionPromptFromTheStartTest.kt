package app.subscription

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.RatingBar
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.statsig.androidsdk.Statsig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.StandInServer
import server.pointApp
import server.touch
import server.unpointApp
import server.waitFor
import server.waitForEvent

/**
 * The satisfaction prompt from the start: asked when the remote configuration says so; a low rating asks for written
 * feedback, five stars go on to the store's review. What the user answers reaches the analytics' stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SatisfactionPromptFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer().start().also { it.pointApp() }

    @After
    fun stop() {
        unpointApp()
        server.close()
    }

    private lateinit var app: GrokApplication

    /** Starts the app with the prompt's gate on, skips signing in and touches the rating dialog's [stars]th star. */
    private fun rate(stars: Int): AlertDialog {
        app = Robolectric.buildActivity(GrokActivity::class.java).setup().get().application as GrokApplication
        // The remote configuration has the prompt ask at this start.
        Statsig.overrideGate(FeatureFlag.ANDROID_SATISFACTION_PROMPT.gateName, true)
        compose.onNodeWithText("Skip").performClick()
        val rating = compose.waitFor(null, "the rating dialog") {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { ((shadowOf(it).view as? RatingBar)?.width ?: 0) > 0 }
        }
        (shadowOf(rating).view as RatingBar).touch(stars)
        return rating
    }

    @Test
    fun aLowRatingOpensTheFeedbackDialogWhoseTextGoesToAnalytics() {
        val rating = rate(2)

        val feedback = compose.waitFor(null, "the feedback dialog") { ShadowAlertDialog.getLatestAlertDialog().takeIf { it !== rating } }
        assertFalse(rating.isShowing)
        (shadowOf(feedback).view as EditText).setText("Answers are too short")
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.waitForEvent(server, app, "the feedback at the analytics' server") {
            it.name == "feedback_text" && it.properties["feedback"] == "Answers are too short"
        }
        compose.waitForEvent(server, app, "the rating") { it.name == "feedback_enjoy_no" && it.properties["rating"] == "2" }
    }

    @Test
    fun fiveStarsCloseThePromptForTheStoresReview() {
        val rating = rate(5)

        // The store's review is Play's review flow, which the prompt asked for as it opened (with no Play Store on this
        // device it has none to show): five stars log their events and close the prompt, and no feedback dialog opens.
        compose.waitForEvent(server, app, "the rating") { it.name == "feedback_enjoy_yes" && it.properties["rating"] == "5" }
        assertFalse(rating.isShowing)
        assertSame(rating, ShadowAlertDialog.getLatestAlertDialog())
    }
}
