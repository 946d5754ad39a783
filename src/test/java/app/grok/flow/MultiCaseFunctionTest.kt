package app.grok.flow

import account.AccountUser
import ai.x.grok.main.GrokActivity
import android.os.Looper
import app.subscription.GrokAnalyticsImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launch.LaunchRequest
import launch.VoiceNotificationLaunchRequest
import navigation.NavigationContext
import oauth.AnonCredential
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import server.PointedStandIn
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scope.ScopeIdle
import scope.ScopeReady
import scope.ScopedGraph
import time.Timestamp

@RunWith(RobolectricTestRunner::class)
class MultiCaseFunctionTest {
    @get:Rule
    val standIn = PointedStandIn()

    @Test
    fun readyUserGetsItsGraphAndThePendingVoiceTapIsTakenOnce() {
        val activity = Robolectric.buildActivity(GrokActivity::class.java).get()
        val analytics = activity.grokAnalytics as GrokAnalyticsImpl
        // The analytics setup runs first, so the event is sent rather than queued.
        val deadline = System.currentTimeMillis() + 20_000
        while (analytics.needsSetup.value) {
            assertTrue("analytics setup timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val sent = mutableListOf<String>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { analytics.trackedEvents.collect { sent += it } }

        val holder = Ref.ObjectRef<LaunchRequest?>().apply { element = VoiceNotificationLaunchRequest }
        val build = MultiCaseFunction(1, activity, holder)
        val navigation = NavigationContext()
        val user = AccountUser(AnonCredential("anon-1", Timestamp.INITIAL, "Y2hhbGxlbmdl", "c2lnbmF0dXJl"))

        assertSame(ScopeIdle, build(ScopeIdle, navigation))

        val first = (build(ScopeReady(user), navigation) as ScopeReady).value as ScopedGraph
        val provider = activity.userComponentProvider
        assertSame(provider.application, first.userComponent.singletonComponent)
        assertSame(user, first.userComponent.user)
        assertNotSame(provider.sessionComponent, first.userComponent)
        assertSame(navigation, first.graph.navigationContext)
        assertSame(VoiceNotificationLaunchRequest, first.graph.pending)
        assertNull(holder.element)

        // A second build through the same holder makes a new user component and finds no request.
        val second = (build(ScopeReady(user), navigation) as ScopeReady).value as ScopedGraph
        assertNotSame(first.userComponent, second.userComponent)
        assertNull(second.graph.pending)

        assertEquals(listOf("voice_mode_notification_tap"), sent.filter { it == "voice_mode_notification_tap" })
        collecting.cancel()
    }
}
