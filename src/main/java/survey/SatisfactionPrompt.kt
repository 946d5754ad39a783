package survey

import Pc.a_2
import ai.x.grok.main.GrokActivity
import analytics.Analytics
import android.content.SharedPreferences
import app.subscription.FeatureFlags
import dagger.internal.Provider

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

/** The satisfaction prompt of [activity], with what it reports to and the [store] of its answers. */
class SatisfactionPrompt(
    val activity: GrokActivity,
    val analytics: Analytics,
    val featureFlags: FeatureFlags,
    val promptActivity: GrokActivity,
    val store: SharedPreferences,
)
