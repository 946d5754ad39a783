package ai.x.grok

import ai.x.grok.di.ApplicationComponent
import android.app.Application
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import app.logging.DebugLogger
import com.google.firebase.FirebaseApp
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.LogRegistry

/**
 * The application. ComponentFactory reads [application] right after constructing it, to hand the
 * platform the activity's provider.
 */
class GrokApplication : Application(), SingletonImageLoader.Factory {
    /** Work that lives as long as the process. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val application = ApplicationComponent(this)

    lateinit var mixpanel: MixpanelAPI

    override fun onCreate() {
        super.onCreate()
        LogRegistry.loggers["crashlytics"] = DebugLogger
        // The analytics services, before anything tracks an event.
        FirebaseApp.initializeApp(this)
        Statsig.initializeAsync(this, getString(R.string.statsig_client_key), StatsigUser())
        mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token), false)
    }

    /** Coil's shared image loader is the app's. */
    override fun newImageLoader(context: PlatformContext): ImageLoader = application.imageUiProvider.get()
}
