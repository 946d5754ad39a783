package ai.x.grok.voice.service

import android.app.Notification
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GrokVoiceServiceTest {
    @Test
    fun startShowsTheOngoingCallNotificationWithTheMuteAction() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), GrokVoiceService::class.java)
            .putExtra("muted", false).putExtra("connected", true)
            .putExtra("started", 1_000L).putExtra("inForeground", true)
        val service = Robolectric.buildService(GrokVoiceService::class.java, intent).create().startCommand(0, 1).get()

        val shadow = shadowOf(service)
        assertEquals(42, shadow.lastForegroundNotificationId)
        val notification = shadow.lastForegroundNotification
        assertEquals("grok_voice_channel_silent", notification.channelId)
        assertEquals("Listening...", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(1_000L, notification.`when`)
        assertEquals(2131230956, notification.smallIcon.resId)
        // The call style's hang-up closes the session; the one action of its own mutes the microphone.
        assertEquals(listOf("Hang Up", "Mute"), notification.actions.map { it.title.toString() })
        assertEquals(
            listOf("ai.x.grok.voice.ACTION_CLOSE", "ai.x.grok.voice.ACTION_MUTE"),
            notification.actions.map { shadowOf(it.actionIntent).savedIntent.action },
        )
    }
}
