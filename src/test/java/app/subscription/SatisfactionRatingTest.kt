package app.subscription

import ai.x.grok.main.GrokActivity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.RatingBar
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.runBlocking
import logging.LogLevel
import logging.LogRegistry
import logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.PointedStandIn
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import survey.SatisfactionPrompt

/** The rating dialog's answer, from the user's stars to the analytics events and the next step. */
@RunWith(RobolectricTestRunner::class)
class SatisfactionRatingTest {
    @get:Rule
    val standIn = PointedStandIn()

    private val lines = mutableListOf<String>()
    private val recorder = object : Logger {
        override val minLevel = LogLevel.Debug
        override fun logInfo(tag: String, message: String) { lines += message }
        override fun logError(tag: String, message: String, throwable: Throwable?) { lines += message }
        override fun logException(tag: String, message: String, e: Exception) { lines += message }
    }

    private lateinit var activity: GrokActivity
    private lateinit var analytics: GrokAnalyticsImpl
    private lateinit var feedback: FeedbackContext

    @Before
    fun setUp() {
        // The activity and its analytics as the program builds them, through the component factory.
        activity = Robolectric.buildActivity(GrokActivity::class.java).get()
        analytics = activity.grokAnalytics as GrokAnalyticsImpl
        val store = activity.getSharedPreferences("satisfaction", Context.MODE_PRIVATE)
        feedback = FeedbackContext(SatisfactionPrompt(activity, analytics, analytics as FeatureFlags, activity, store))
        LogRegistry.loggers["test"] = recorder
    }

    @After
    fun tearDown() {
        LogRegistry.loggers.remove("test")
    }

    private fun ratingDialog(): AlertDialog = AlertDialog.Builder(activity).create().apply { show() }

    /** The events analytics sent, with the properties Mixpanel got (its log line of each send), once its setup has run. */
    private fun events(): List<String> {
        runBlocking { analytics.waitUntilReady() }
        val sent = Regex("trackEvent: (feedback_\\w+), statsigMetadata: .*, mixpanelMetadata: (.*)")
        return lines.mapNotNull { line -> sent.matchEntire(line)?.let { "${it.groupValues[1]} ${it.groupValues[2]}" } }
    }

    @Test
    fun aLowRatingAsksForWrittenFeedbackWhichGoesToAnalytics() {
        val dialog = ratingDialog()
        val listener = RatingChangeListener(feedback, FakeReviewManager(activity).requestReviewFlow(), false, dialog)

        // A change made by code is not the user's answer.
        listener.onRatingChanged(RatingBar(activity), 2f, false)
        assertTrue(events().isEmpty())
        assertTrue(dialog.isShowing)

        // 4.5 stars count as 4: below the store review's threshold.
        listener.onRatingChanged(RatingBar(activity), 4.5f, true)
        assertTrue("UserSatisfaction: User rated 4 stars" in lines)
        assertEquals(
            listOf(
                "feedback_rating {rating=4}",
                "feedback_enjoy_no {rating=4}",
            ),
            events(),
        )
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        // The feedback dialog is up; what the user writes is sent when confirmed.
        val feedbackDialog = ShadowAlertDialog.getLatestAlertDialog()
        val text = shadowOf(feedbackDialog).view as EditText
        text.setText("too slow")
        feedbackDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("feedback_text {feedback=too slow}", events().last())
    }

    @Test
    fun fiveStarsAskForTheStoreReview() {
        val dialog = ratingDialog()
        val review = FakeReviewManager(activity).requestReviewFlow()
        RatingChangeListener(feedback, review, true, dialog).onRatingChanged(RatingBar(activity), 5f, true)

        assertEquals(
            listOf(
                "feedback_rating {rating=5}",
                "feedback_enjoy_yes {rating=5}",
            ),
            events(),
        )
        // Play's review flow is started over the activity with the review it was given.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, started.component!!.className)
        assertNotNull(started.getParcelableExtra<android.app.PendingIntent>("confirmation_intent"))
        assertFalse(dialog.isShowing)
    }
}
