package app.dispatch2

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import app.chat.dispatch.CompiledForm
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The compiled-form attachment row on the real Compose runtime, restarted through its own stored scope. */
@RunWith(RobolectricTestRunner::class)
class AttachmentListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsEachAttachmentAndFollowsTheSetThroughItsRestartScope() {
        val attachments = mutableStateSetOf<Any?>(U.i_2(Uri.parse("content://example/a")), U.i_2(Uri.parse("content://example/b")))
        var outerRuns = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            outerRuns++
            // The set is read inside AttachmentList's restart group only: a change re-runs it alone.
            CompiledForm { c -> AttachmentList(attachments, Modifier, {}, c, 0) }
        }
        compose.onAllNodesWithContentDescription("dismiss").assertCountEquals(2)

        compose.runOnUiThread { attachments += U.i_2(Uri.parse("content://example/c")) }
        compose.onAllNodesWithContentDescription("dismiss").assertCountEquals(3)
        compose.runOnUiThread { attachments.clear() }
        compose.onAllNodesWithContentDescription("dismiss").assertCountEquals(0)
        assertEquals("the enclosing content did not run again", 1, outerRuns)
    }
}
