package app.ui.helpers

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performMouseInput
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextSelectionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun doubleClickSelectsAWordOfTheTextInside() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val selection = mutableStateOf<d2.C_2?>(null)
        activity.setContent {
            UiHelpers.renderTextField(Modifier, selection.value, { selection.value = it }) { BasicText("Hello selectable world") }
        }
        assertNull(selection.value)
        compose.onNodeWithText("Hello selectable world").performMouseInput { doubleClick(centerLeft) }
        compose.waitForIdle()
        val selected = selection.value
        assertNotNull(selected)
        assertNotEquals(selected!!.a, selected.b)
    }
}
