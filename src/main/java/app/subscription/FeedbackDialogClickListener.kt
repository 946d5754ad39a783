/*
 * One click listener serves two dialog buttons, and the constructor used decides which. The
 * review-task constructor sets kind 0: a click logs and records a positive answer, then launches
 * the Play in-app review flow if the review request has already succeeded. The EditText
 * constructor sets kind 1: a click logs the typed feedback and sends it to analytics. target holds
 * either the task or the EditText and is cast back in onClick according to kind, so the two fields
 * must stay paired.
 */
package app.subscription

import android.content.DialogInterface
import android.widget.EditText
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import logging.LogRegistry
import logging.LogLevel

internal class FeedbackDialogClickListener : DialogInterface.OnClickListener {

    // 0: the user enjoys the app and may be sent to the store review, 1: written feedback is submitted
    private val kind: Int
    /**
     * Task<ReviewInfo> when kind is 0, EditText when kind is 1; the casts in onClick depend on
     * this.
     */
    private val target: Any
    private val feedback: FeedbackContext

    constructor(editText: EditText, feedback: FeedbackContext) {
        kind = 1
        target = editText
        this.feedback = feedback
    }

    constructor(feedback: FeedbackContext, reviewTask: Task<ReviewInfo>) {
        kind = 0
        this.feedback = feedback
        target = reviewTask
    }

    override fun onClick(di: DialogInterface, i: Int) {
        val r = feedback
        when (kind) {
            0 -> {
                // Each registered logger whose minLevel is Info or lower receives the message; the
                // other feedback messages below use the same filter.
                LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }
                    .forEach { it.log(null, "UserSatisfaction: User rated good", null) }
                r.analytics.logEvent(AnalyticsEvent.FEEDBACK_ENJOY_YES)
                @Suppress("UNCHECKED_CAST")
                val reviewTask = target as Task<ReviewInfo>
                // A review request that is still pending or has failed is skipped without waiting,
                // so no review is shown.
                if (reviewTask.isSuccessful) {
                    val info = reviewTask.result!!
                    val appContext = r.host.activity
                    val reviewFlow: Task<Void> = ReviewManagerFactory.create(appContext).launchReviewFlow(appContext, info)
                    reviewFlow.addOnCompleteListener { }
                }
            }
            else -> {
                val editText = target as EditText
                val text = editText.text.toString()
                // Empty text is only logged and sends no analytics event.
                if (text.length > 0) {
                    val message = "UserSatisfaction: Submitting feedback: $text"
                    LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }
                        .forEach { it.log(null, message, null) }
                    // The full typed text goes out as the "feedback" parameter, and the same text
                    // is also written to the loggers above.
                    r.analytics.logEvent(AnalyticsEvent.FEEDBACK_TEXT, mapOf("feedback" to text))
                } else {
                    LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }
                        .forEach { it.log(null, "UserSatisfaction: Empty feedback submitted", null) }
                }
            }
        }
    }
}
