/*
 * Covers settings opened from the conversation screen: theme, server-backed toggles, sign-out,
 * deleting conversations and deleting the account. start() builds the activity, optionally taps
 * Skip, and waits for the input. openSettings() then waits until both "Lights out" and "Share
 * data" are shown. The theme is checked by drawing the window's decor view into a bitmap and
 * comparing one pixel across changes and across a restart. Other checks read the server's record
 * of calls and its stored settings, users and conversations. This waitFor passes no clock flag,
 * unlike the other files' helpers.
 */
package app.settings

import ai.x.grok.main.GrokActivity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model.UserSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import server.pointApp
import server.unpointApp
import server.waitFor

/** The settings the conversation screen's toolbar opens, from the start (Skip), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer().start().also { it.pointApp() }

    @After
    fun stop() {
        unpointApp()
        server.close()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(what: String, done: () -> Boolean) {
        compose.waitFor(server, what, done = done)
    }

    private fun start(skip: Boolean = true): ActivityController<GrokActivity> {
        val controller = Robolectric.buildActivity(GrokActivity::class.java).setup()
        // Passing skip = false still waits for the conversation screen, so a restart that shows
        // the sign-in screen fails here.
        if (skip) compose.onNodeWithText("Skip").performClick()
        waitFor("the conversation screen") { shown("Ask anything") }
        return controller
    }

    private fun openSettings() {
        compose.onNodeWithText("Settings").performClick()
        waitFor("the settings") { shown("Lights out") && shown("Share data") }
    }

    /** The colour the app's background is drawn in, at the screen's left edge. */
    private fun background(controller: ActivityController<GrokActivity>): Int {
        val root = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Samples x = 1 at mid-height. ARGB_8888 makes the returned int a full ARGB colour.
        return bitmap.getPixel(1, root.height / 2)
    }

    @Test
    fun aThemeChosenInSettingsRecoloursTheAppAtOnceAndIsKeptAcrossARestart() {
        var controller = start()
        val standard = background(controller)
        openSettings()
        compose.onNodeWithText("Lights out").performClick()
        // Lets the recomposition settle before the window is drawn for sampling.
        compose.waitForIdle()
        val lightsOut = background(controller)
        assertNotEquals(standard, lightsOut)

        controller.pause().stop().destroy()
        controller = start(skip = false)
        // The lights-out colour is kept across the restart.
        assertEquals(lightsOut, background(controller))

        // Standard again.
        openSettings()
        compose.onNodeWithText("Standard").performClick()
        compose.waitForIdle()
        assertEquals(standard, background(controller))
    }

    @Test
    fun aToggleShowsTheServersValueAChangeStaysAndARefusedDataSharingChangeRollsBack() {
        start()
        val user = server.auth.anonUsers.keys.single()
        // Seeds the anonymous user's settings with a single true value, the one the first toggle
        // must show on. The server ends up with that value false after the toggle.
        server.settings.settings[user] = UserSettings(false, true, false)
        server.settings.locked += "data_sharing"
        openSettings()

        // Memory, then data sharing (usage sharing waits for its feature flag).
        val memory = compose.onAllNodes(isToggleable())[0]
        // runCatching turns a failing assertIsOn into false, so this keeps waiting until the
        // server call is OK and the toggle shows on.
        waitFor("the server's settings") { server.record.any { it.method == "GetUserSettings" && it.outcome == "OK" } && runCatching { memory.assertIsOn() }.isSuccess }
        memory.performClick()
        waitFor("memory kept") { server.settings.settings[user]?.isMemoryEnabled == false }
        memory.assertIsOff()

        // The last toggle is data sharing. The server refuses its update because data_sharing is
        // locked.
        compose.onAllNodes(isToggleable()).onLast().performClick()
        waitFor("the refusal") { server.record.any { it.method == "UpdateUserSettings" && it.outcome.startsWith("FAILED_PRECONDITION") } }
        // The toggle must return to off after the refused update.
        waitFor("the rollback") { runCatching { compose.onAllNodes(isToggleable()).onLast().assertIsOff() }.isSuccess }
        // Memory's change is stored and data sharing is unchanged, leaving all three values false.
        assertEquals(UserSettings(false, false, false), server.settings.settings[user])
    }

    @Test
    fun signingOutClearsTheStoredCredentialAndReturnsToTheSignInScreen() {
        val controller = start()
        openSettings()
        compose.onNodeWithText("Sign out").performClick()
        waitFor("the sign-in screen") { shown("Skip") }
        // Sign-out must also clear the credential, not only change the screen.
        assertNull(controller.get().credentialsRepository.credentialState.value)
    }

    @Test
    fun deletingAllConversationsEmptiesTheHistory() {
        start()
        // The user's conversation, which the server holds.
        server.chat.converse(server.auth.anonUsers.keys.single(), "Hello cats")
        openSettings()

        compose.onNodeWithText("Delete all conversations").performClick()
        compose.onNodeWithText("Confirm").performClick()

        waitFor("the deletion") { server.record.any { it.method == "DeleteAllConversations" && it.outcome == "OK" } }
        // The server's conversations are gone once DeleteAllConversations returns OK.
        assertTrue(server.chat.conversations.isEmpty())
        // The server's answer can reach the app after the record; History shows once the app has it.
        waitFor("the history button") { shown("History") }
        compose.onNodeWithText("History").performClick()
        waitFor("the empty history") { shown("No conversations yet") }
    }

    @Test
    fun deletingTheAccountRemovesTheUserAtTheServerAndReturnsToTheSignInScreen() {
        val controller = start()
        val user = server.auth.anonUsers.keys.single()
        openSettings()

        compose.onNodeWithText("Delete account").performClick()
        compose.onNodeWithText("Confirm").performClick()

        waitFor("the sign-in screen") { shown("Skip") }
        // Exactly one DeleteUser call was made, and it succeeded.
        assertEquals("OK", server.record.single { it.method == "DeleteUser" }.outcome)
        // The anonymous user no longer exists at the server.
        assertFalse(server.auth.anonUsers.containsKey(user))
        assertNull(controller.get().credentialsRepository.credentialState.value)
    }
}
