package grok.voice

import account.AccountUser
import ai.x.grok.main.GrokActivity
import ai.x.grok.voice.service.GrokVoiceService
import android.Manifest
import android.app.Application
import android.app.Notification
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class VoiceModeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The app's servers and its voice room server, which the app is pointed at. */
    private val server = StandInServer().start().also {
        System.setProperty("api_base_url", it.url.toString())
        System.setProperty("livekit_url", it.voice.url)
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        System.clearProperty("api_base_url")
        System.clearProperty("livekit_url")
        server.close()
    }

    /** Lets the app run until [done], for at most 20 seconds. */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Starts the app, goes on without an account, and takes the voice controller of the user's graph. */
    private fun voice(): GrokVoiceController {
        val activity = Robolectric.buildActivity(GrokActivity::class.java).setup().get()
        compose.onNode(hasText("Skip")).performClick()
        settle { activity.credentialsRepository.credentialState.value != null }
        val user = AccountUser(activity.credentialsRepository.credentialState.value!!)
        return activity.userComponentProvider.create(user).parent.grokVoiceController.get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun reached(method: String) = server.record.filter { it.path.startsWith("/rtc/") && it.method == method }

    @Test
    fun startedWithTheMicrophoneItConnectsToTheAgentAndRunsInTheForeground() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val controller = voice()
        controller.resume()
        settle { reached("session_update").isNotEmpty() && controller.state.value.isAgentReady && reached("pong").isNotEmpty() }

        // The session's settings reached the agent of the room the token named, and the agent is ready.
        val update = reached("session_update").first()
        assertTrue(update.path, update.path.startsWith("/rtc/voice-room-"))
        assertEquals("eve", kotlinx.serialization.json.Json.parseToJsonElement(update.request as String)
            .let { (it as kotlinx.serialization.json.JsonObject)["voice"].toString().trim('"') })
        assertEquals(ConnectionState.Connected, controller.state.value.connectionState)
        settle { controller.state.value.conversationId != null }
        // The microphone went live and the service was asked to run in the foreground for the connected call.
        settle { reached("track").isNotEmpty() }
        val started = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals(GrokVoiceService::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("connected", false))
        assertFalse(started.getBooleanExtra("muted", true))
    }

    @Test
    fun endingFromTheNotificationStopsTheSessionAndTheService() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val controller = voice()
        controller.resume()
        settle { reached("track").isNotEmpty() }
        val started = generateSequence { shadowOf(app).nextStartedService }.last()
        // Android runs the service it was asked for; its notification's hang-up is tapped.
        val service = Robolectric.buildService(GrokVoiceService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        val hangUp = notification.actions.first { shadowOf(it.actionIntent).savedIntent.action == "ai.x.grok.voice.ACTION_CLOSE" }
        hangUp.actionIntent.send()
        settle { controller.state.value.connectionState == ConnectionState.Disconnected }

        assertEquals(GrokVoiceService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun aRefusedMicrophoneKeepsVoiceOff() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val controller = voice()
        controller.resume()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertEquals(ConnectionState.Disconnected, controller.state.value.connectionState)
        assertFalse(controller.state.value.permissions.recordAudioEnabled)
        assertTrue(server.record.none { it.path == "/voice/token" })
        assertEquals(null, shadowOf(app).nextStartedService)
    }
}
