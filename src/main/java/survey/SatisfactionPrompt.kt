package survey

import Pc.a_2
import ai.x.grok.main.GrokActivity
import analytics.Analytics
import android.app.AlertDialog
import android.content.SharedPreferences
import android.widget.RatingBar
import app.R
import app.subscription.FeatureFlags
import app.subscription.FeedbackContext
import app.subscription.RatingChangeListener
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.internal.Provider
import java.util.concurrent.TimeUnit

/** Makes the satisfaction prompt of the activity. */
class SatisfactionPromptFactory(
    private val activity: Provider<GrokActivity>,
    private val analytics: Analytics,
    private val featureFlags: FeatureFlags,
    private val promptActivity: a_2,
    private val store: Provider<SharedPreferences>,
) : a_2 {
    override fun get(): Any? =
        SatisfactionPrompt(activity.get(), analytics, featureFlags, promptActivity.get() as GrokActivity, store.get())
}

/**
 * The satisfaction prompt of [activity], with what it reports to and the [store] of its answers. Made (eagerly) each
 * time the user's graph is, it counts those starts in [store] and, once the user has started the app [MIN_STARTS]
 * times over at least [MIN_DAYS] days and was never asked, asks for a rating: [RatingChangeListener] takes it on
 * (a high one to the store's review, a low one to the written feedback).
 */
class SatisfactionPrompt(
    val activity: GrokActivity,
    val analytics: Analytics,
    val featureFlags: FeatureFlags,
    val promptActivity: GrokActivity,
    val store: SharedPreferences,
) {
    init {
        val now = System.currentTimeMillis()
        val firstStart = store.getLong(FIRST_START, now)
        val starts = store.getInt(STARTS, 0) + 1
        val due = !store.getBoolean(ASKED, false) && starts >= MIN_STARTS && now - firstStart >= TimeUnit.DAYS.toMillis(MIN_DAYS)
        store.edit().putLong(FIRST_START, firstStart).putInt(STARTS, starts).putBoolean(ASKED, due || store.getBoolean(ASKED, false)).apply()
        if (due) promptActivity.window.decorView.post(::showRateDialog)
    }

    /** The rating dialog: its stars, answered through [RatingChangeListener]. */
    fun showRateDialog() {
        val stars = RatingBar(promptActivity).apply { numStars = 5; stepSize = 1f }
        val dialog = AlertDialog.Builder(promptActivity).setTitle(R.string.satisfaction_title).setView(stars).create()
        val review = ReviewManagerFactory.create(promptActivity).requestReviewFlow()
        stars.onRatingBarChangeListener = RatingChangeListener(FeedbackContext(this), review, false, dialog)
        dialog.show()
    }

    companion object {
        const val STARTS = "starts"
        const val FIRST_START = "first_start"
        const val ASKED = "asked"
        const val MIN_STARTS = 3
        const val MIN_DAYS = 3L
    }
}
