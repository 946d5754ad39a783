/*
 * Handles a star rating picked in a dialog. The rating is logged and recorded first. A rating of 5
 * or more records a positive answer and launches the Play in-app review flow if the prefetched
 * review task succeeded. Any lower rating records a negative answer and opens the feedback dialog
 * through FeedbackContext, passing feedbackFlag along. The rating dialog is then dismissed in both
 * cases.
 */
package app.subscription

import android.app.AlertDialog
import android.widget.RatingBar
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import logging.LogRegistry
import logging.LogLevel

internal class RatingChangeListener : RatingBar.OnRatingBarChangeListener {

    private val feedback: FeedbackContext
    private val reviewTask: Task<ReviewInfo>
    private val feedbackFlag: Boolean
    private val dialog: AlertDialog

    constructor(feedback: FeedbackContext, reviewTask: Task<ReviewInfo>, feedbackFlag: Boolean, dialog: AlertDialog) {
        this.feedback = feedback
        this.reviewTask = reviewTask
        this.feedbackFlag = feedbackFlag
        this.dialog = dialog
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Changes made in code rather than by the user return here, leaving the dialog open and
        // recording nothing.
        if (!fromUser) return
        // Fractional ratings truncate toward zero, so 4.5 stars counts as 4 and takes the
        // low-rating branch.
        val rating = rating.toInt()
        val message = "UserSatisfaction: User rated $rating stars"
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }
            .forEach { it.log(null, message, null) }
        val r = feedback
        r.analytics.logEvent(AnalyticsEvent.FEEDBACK_RATING, mapOf("rating" to rating.toString()))
        if (rating >= 5) {
            r.analytics.logEvent(AnalyticsEvent.FEEDBACK_ENJOY_YES, mapOf("rating" to rating.toString()))
            val h = reviewTask
            // A review task that is still pending or has failed is skipped, so a top rating then
            // shows no review.
            if (h.isSuccessful) {
                val reviewInfo = h.result!!
                val appContext = r.host.activity
                val reviewFlow: Task<Void> = ReviewManagerFactory.create(appContext).launchReviewFlow(appContext, reviewInfo)
                reviewFlow.addOnCompleteListener { }
            }
        } else {
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }
                .forEach { it.log(null, "UserSatisfaction: User rated low, asking for feedback", null) }
            r.analytics.logEvent(AnalyticsEvent.FEEDBACK_ENJOY_NO, mapOf("rating" to rating.toString()))
            r.showFeedbackDialog(feedbackFlag)
        }
        // Runs after either branch, so the rating dialog closes even while the feedback dialog
        // opens.
        dialog.dismiss()
    }
}
