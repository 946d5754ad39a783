package app.subscription

import android.app.AlertDialog
import android.widget.EditText
import survey.SatisfactionPrompt

/**
 * The satisfaction prompt as the listeners of its dialogs use it: events go to its analytics, and
 * the store review and the written-feedback dialog open over its activity.
 */
class FeedbackContext(val host: SatisfactionPrompt) {
    val analytics: Analytics get() = host.analytics

    /**
     * Asks for written feedback: the text goes to [FeedbackDialogClickListener] when confirmed.
     * [feedbackFlag] is what the rating dialog was given; nothing in the code says what it changes here.
     */
    fun showFeedbackDialog(feedbackFlag: Boolean) {
        val editText = EditText(host.activity)
        AlertDialog.Builder(host.activity)
            .setView(editText)
            .setPositiveButton(android.R.string.ok, FeedbackDialogClickListener(editText, this))
            .show()
    }
}
