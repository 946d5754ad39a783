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
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import survey.SatisfactionPrompt

/** The rating dialog's answer, from the user's stars to the analytics events and the next step. */
@RunWith(RobolectricTestRunner::class)
class SatisfactionRatingTest {
    private val lines = mutableListOf<String>()
    private val recorder = object : Logger {
        override val minLevel = LogLevel.Debug
        override fun logInfo(tag: String, message: String) { lines += message }
        override fun logError(tag: String, message: String, throwable: Throwable?) { lines += message }
        override fun logException(tag: String, message: String, e: Exception) { lines += message }
    }

    private lateinit var activity: GrokActivity
    private lateinit var feedback: FeedbackContext

    @Before
    fun setUp() {
        // The activity and its analytics as the program builds them, through the component factory.
        activity = Robolectric.buildActivity(GrokActivity::class.java).get()
        val analytics = activity.grokAnalytics
        val store = activity.getSharedPreferences("satisfaction", Context.MODE_PRIVATE)
        feedback = FeedbackContext(SatisfactionPrompt(activity, analytics, analytics as FeatureFlags, activity, store))
        LogRegistry.loggers["test"] = recorder
    }

    @After
    fun tearDown() {
        LogRegistry.loggers.remove("test")
    }

    private fun ratingDialog(): AlertDialog = AlertDialog.Builder(activity).create().apply { show() }

    /** The events analytics took, with their properties (its first log line of each). */
    private fun events() = lines.filter { it.startsWith("trackEvent: feedback_") && " properties: " in it }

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
                "trackEvent: feedback_rating properties: {rating=4}",
                "trackEvent: feedback_enjoy_no properties: {rating=4}",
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
        assertEquals("trackEvent: feedback_text properties: {feedback=too slow}", events().last())
    }

    @Test
    fun fiveStarsAskForTheStoreReview() {
        val dialog = ratingDialog()
        val review = FakeReviewManager(activity).requestReviewFlow()
        RatingChangeListener(feedback, review, true, dialog).onRatingChanged(RatingBar(activity), 5f, true)

        assertEquals(
            listOf(
                "trackEvent: feedback_rating properties: {rating=5}",
                "trackEvent: feedback_enjoy_yes properties: {rating=5}",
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
