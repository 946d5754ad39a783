package grok.voice

import ai.x.grok.main.GrokActivity
import ai.x.grok.voice.service.GrokVoiceService
import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import server.StandInServer
import server.pointApp
import server.unpointApp
import session.VoiceRepository
import com.statsig.androidsdk.Statsig

@RunWith(RobolectricTestRunner::class)
class VoiceModeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The app's servers and its voice room server, which the app is pointed at. */
    private val server = StandInServer().start().also {
        it.pointApp()
        System.setProperty("livekit_url", it.voice.url)
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        unpointApp()
        System.clearProperty("livekit_url")
        server.close()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun labelled(label: String) = compose.onAllNodes(hasContentDescription(label)).fetchSemanticsNodes().isNotEmpty()

    /** The agent is in the room and ready: the screen says it listens, or speaks. */
    private fun agentReady() = shown("Listening…") || shown("Speaking…")

    /** Lets the app run until [done], for at most 20 seconds. */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out; the servers had: ${server.record}", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            Thread.sleep(20)
        }
    }

    private var answered: ShadowActivity.PermissionsRequest? = null

    /** Answers the permission request the app made last, if it is a new one, as the user does in the system's dialog. */
    private fun answer(activity: GrokActivity, grant: Boolean): Boolean {
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered } ?: return false
        answered = request
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        return true
    }

    /** Starts the app (the user allowed its notifications before), goes on without an account and taps the conversation screen's Voice. */
    private fun openVoice(voices: List<Pair<String, String>> = emptyList()): GrokActivity {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(GrokActivity::class.java).setup().get()
        // The voices the app's configuration offers (Statsig can't be reached here: a local override), by id and name.
        if (voices.isNotEmpty()) {
            Statsig.overrideConfig(VoiceRepository.VOICES_CONFIG, mapOf("voices" to ArrayList(voices.map { (id, name) -> mapOf("id" to id, "name" to name) })))
        }
        compose.onNode(hasText("Skip")).performClick()
        settle { shown("Voice") }
        compose.onNode(hasText("Voice")).performClick()
        return activity
    }

    private fun reached(method: String) = server.record.filter { it.path.startsWith("/rtc/") && it.method == method }

    @Test
    fun voiceAsksForTheMicrophoneConnectsToTheAgentAndRunsInTheForeground() {
        val activity = openVoice()
        // The microphone is asked for and given.
        settle { answer(activity, grant = true) }
        settle { reached("session_update").isNotEmpty() && agentReady() }

        // The session's settings reached the agent of the room the token named.
        val update = reached("session_update").first()
        assertTrue(update.path, update.path.startsWith("/rtc/voice-room-"))
        assertEquals("eve", Json.parseToJsonElement(update.request as String).jsonObject.getValue("voice").jsonPrimitive.content)
        // The service was asked to run in the foreground for the connected call.
        val started = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals(GrokVoiceService::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("connected", false))
        assertFalse(started.getBooleanExtra("muted", true))
    }

    @Test
    fun endingFromTheNotificationStopsTheService() {
        val activity = openVoice()
        settle { answer(activity, grant = true) }
        settle { reached("track").isNotEmpty() }
        val started = generateSequence { shadowOf(app).nextStartedService }.last()
        // Android runs the service it was asked for; its notification's hang-up is tapped.
        val service = Robolectric.buildService(GrokVoiceService::class.java, started).create().startCommand(0, 1).get()
        val hangUp = shadowOf(service).lastForegroundNotification.actions
            .first { shadowOf(it.actionIntent).savedIntent.action == "ai.x.grok.voice.ACTION_CLOSE" }
        hangUp.actionIntent.send()
        settle { reached("leave").isNotEmpty() }

        assertEquals(GrokVoiceService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(shown("Disconnected"))
    }

    @Test
    fun theControlRowMutesRoutesTheSpeakerAndEnds() {
        val activity = openVoice()
        settle { answer(activity, grant = true) }
        settle { agentReady() }
        // Mute takes the microphone's track down and the row offers Unmute, which brings it back.
        compose.onNode(hasContentDescription("Mute")).performClick()
        settle { reached("track").lastOrNull()?.request == "false" && labelled("Unmute") }
        compose.onNode(hasContentDescription("Unmute")).performClick()
        settle { reached("track").lastOrNull()?.request == "true" && labelled("Mute") }
        // The speaker toggle plays the call on the speaker, then the earpiece again.
        val audio = app.getSystemService(AudioManager::class.java)!!
        compose.onNode(hasContentDescription("Speaker")).performClick()
        settle { audio.isSpeakerphoneOn && labelled("Earpiece") }
        compose.onNode(hasContentDescription("Earpiece")).performClick()
        settle { !audio.isSpeakerphoneOn }
        // End leaves the room, stops the service and gives the screen its input back.
        compose.onNode(hasContentDescription("End")).performClick()
        settle { reached("leave").isNotEmpty() && shown("Ask anything") }

        assertEquals(GrokVoiceService::class.java.name, generateSequence { shadowOf(app).nextStoppedService }.last().component!!.className)
    }

    @Test
    fun theVoiceLinkFromTheStartOpensVoice() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(GrokActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("example-app://voice"))).setup().get()
        compose.onNode(hasText("Skip")).performClick()
        // Voice opens without its button: the microphone is asked for, and the session starts.
        settle { answer(activity, grant = true) }
        settle { reached("session_update").isNotEmpty() && agentReady() }
    }

    @Test
    fun aLostConnectionOffersRetryWhichConnectsAgain() {
        val activity = openVoice()
        settle { answer(activity, grant = true) }
        settle { agentReady() }
        server.voice.drop()
        settle { shown("Disconnected") && labelled("Retry") }
        compose.onAllNodes(hasContentDescription("Retry"))[0].performClick()
        // A new token and room, whose agent gets the session's settings again.
        settle { reached("session_update").any { it.path.startsWith("/rtc/voice-room-2/") } }
    }

    @Test
    fun aRefusedMicrophoneKeepsVoiceOff() {
        // The user refused the microphone before, so Android has the app tell why it asks; the user allows the ask and refuses again.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        val activity = openVoice()
        settle { shown("Talk with your voice") }
        compose.onNode(hasText("Allow")).performClick()
        settle { answer(activity, grant = false) }
        settle { shown("The microphone is needed") }

        assertFalse(shown("Talk with your voice"))
        assertTrue(server.record.none { it.path == "/voice/token" })
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun aVoiceChosenInTheSettingsHasASessionOfItsOwn() {
        val activity = openVoice(voices = listOf("eve" to "Eve", "xai_sal" to "Sal"))
        settle { answer(activity, grant = true) }
        settle { agentReady() }
        // The control row's Settings shows the voices the configuration offers; Sal is chosen.
        compose.onNode(hasContentDescription("Settings")).performClick()
        settle { shown("Eve") && shown("Sal") }
        compose.onNode(hasText("Sal")).performClick()

        // A token for a session in that voice, and the room's agent told it.
        fun voice(settings: String) = Json.parseToJsonElement(settings).jsonObject.getValue("voice").jsonPrimitive.content
        settle { server.record.any { it.path == "/voice/token" && voice(tokenSettings(it.request as String)) == "xai_sal" } }
        settle { reached("session_update").any { voice(it.request as String) == "xai_sal" } }
    }

    /** The session settings a token request carries. */
    private fun tokenSettings(request: String) = Json.parseToJsonElement(request).jsonObject.getValue("settings").jsonPrimitive.content
}
