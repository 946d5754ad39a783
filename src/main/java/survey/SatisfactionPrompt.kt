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
import android.app.Application
import androidx.lifecycle.lifecycleScope
import app.subscription.FeatureFlag
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
 * time the user's graph is, it asks for a rating at an application start (once in it: a sign-in within the same start
 * makes the graph again) when [featureFlags], the remote configuration, says so: [RatingChangeListener] takes the
 * answer on (a high one to the store's review, a low one to the written feedback).
 */
class SatisfactionPrompt(
    val activity: GrokActivity,
    val analytics: Analytics,
    val featureFlags: FeatureFlags,
    val promptActivity: GrokActivity,
    val store: SharedPreferences,
) {
    init {
        if (started.put(activity.application, Unit) == null) {
            promptActivity.lifecycleScope.launch {
                // The remote configuration is read off the main thread, as it waits for the analytics' setup.
                if (withContext(Dispatchers.Default) { featureFlags.isEnabled(FeatureFlag.ANDROID_SATISFACTION_PROMPT) }) {
                    promptActivity.window.decorView.post(::showRateDialog)
                }
            }
        }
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
        /** The application starts (their Application) the prompt was made in. */
        private val started: MutableMap<Application, Unit> = Collections.synchronizedMap(WeakHashMap())
    }
}
