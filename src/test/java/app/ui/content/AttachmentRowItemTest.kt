package app.ui.content

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.chat.dispatch.CompiledForm
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttachmentRowItemTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun dismissRemovesTheAttachmentOfTheCurrentPass() {
        val first = U.i_2(Uri.parse("content://example/first"))
        val second = U.i_2(Uri.parse("content://example/second"))
        val shown = mutableStateOf(first)
        val removed = mutableListOf<Any?>()
        val onRemove: (Any?) -> Any? = { removed += it }
        activity.setContent {
            LazyRow {
                item {
                    // Read here, so a change restarts this item's scope and runs the compiled-form item again.
                    val attachment = shown.value
                    CompiledForm { c -> GrokTaskComposables(1, onRemove, attachment).invoke(a_2.of(this), c, 0) }
                }
            }
        }

        compose.onNodeWithContentDescription("dismiss").assertIsDisplayed().performClick()
        compose.runOnUiThread { shown.value = second }
        compose.onNodeWithContentDescription("dismiss").performClick()

        assertEquals(listOf<Any?>(first, second), removed)
    }
}
