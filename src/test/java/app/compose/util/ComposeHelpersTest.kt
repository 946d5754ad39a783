/*
 * Renders ComposeHelpers.SendButton in a bare ComponentActivity under Robolectric and drives its
 * three states. The nullable Boolean in sending picks the label: false shows Send, null shows
 * Start and true shows Stop. Each click appends the button's event to a list that is checked once
 * at the end.
 */
package app.compose.util

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.chat.dispatch.CompiledForm
import conversation.ButtonEvent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeHelpersTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun activity() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun sendButtonShowsItsStateAndReportsItsEvent() {
        // The value is read inside setContent, so each change made in runOnIdle recomposes the
        // button before the next label is looked up.
        val sending = mutableStateOf<Boolean?>(false)
        val events = mutableListOf<Any?>()
        val onEvent: (Any?) -> Unit = { events += it }
        activity().setContent {
            val state = sending.value
            CompiledForm { c -> ComposeHelpers.SendButton(state, onEvent, Modifier, c, 0) }
        }
        compose.onNodeWithText("Send").performClick()
        // runOnIdle first lets the previous click settle and only then switches the state, so the
        // recorded events keep the order Send, Start, Stop.
        compose.runOnIdle { sending.value = null }
        compose.onNodeWithText("Start").performClick()
        compose.runOnIdle { sending.value = true }
        compose.onNodeWithText("Stop").performClick()
        compose.runOnIdle { assertEquals(listOf(ButtonEvent.SEND, ButtonEvent.START, ButtonEvent.STOP), events) }
    }
}
