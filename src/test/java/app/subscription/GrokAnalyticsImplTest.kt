package app.subscription

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chat.ChatState
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import credential.CredentialStore
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GrokAnalyticsImplTest {
    @Test
    fun eventsQueuedBeforeSetupAreSentAfterItInOrder() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The application's part: Firebase and Statsig are set up before analytics.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test")
                    .setApiKey("AIzaSy00000000000000000000000000000000").build(),
            )
        }
        runBlocking { Statsig.initialize(app, "client-test", StatsigUser(), StatsigOptions(initializeOffline = true)) }

        // Setup runs on a thread held back until the events below are queued.
        val hold = CountDownLatch(1)
        val executor = Executors.newSingleThreadExecutor().apply { execute { hold.await() } }
        val analytics = GrokAnalyticsImpl(
            CoroutineScope(executor.asCoroutineDispatcher()),
            app,
            ChatState(),
            CredentialStore(app, "test.account"),
            ModelRepository(),
        )
        analytics.mixpanel = MixpanelAPI.getInstance(app, "test-token", false)
        val sent = Collections.synchronizedList(mutableListOf<String>())
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { analytics.trackedEvents.collect { sent += it } }

        analytics.trackEvent("first_event", mapOf("a" to "1"), false)
        analytics.logEvent(AnalyticsEvent.AUTH_LOGIN_SHOWN)
        analytics.trackEvent("statsig_only", null, true)
        assertEquals(emptyList<String>(), sent.toList())

        hold.countDown()
        runBlocking { withTimeout(20_000) { analytics.needsSetup.first { !it } } }
        analytics.logEvent(AnalyticsEvent.AUTH_SUCCESS)

        assertEquals(listOf("first_event", "auth_login_shown", "auth_success"), sent.toList())
        collecting.cancel()
        executor.shutdown()
    }
}
