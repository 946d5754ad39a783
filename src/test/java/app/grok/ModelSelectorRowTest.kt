/*
 * Renders ModelSelectorRow on its own in a bare ComponentActivity with native graphics at a fixed
 * screen size. The test toggles its expanded, selected and loading states between checks. Counted
 * clicks show when the row accepts taps. The chevron is found by drawing the window into a bitmap
 * and searching the row's bounds for its colour. The spinner is found as an indeterminate progress
 * node in the unmerged tree.
 */
package app.grok

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics makes drawing the decor view produce real pixels, which chevronShown depends on.
 * The fixed qualifiers set the size and density the row is laid out and drawn at.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ModelSelectorRowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** A plain ComponentActivity, built directly: it is not in the app's manifest. */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** Whether the row shows the chevron's colour (the palette's textSecondary; the enabled name is in textPrimary). */
    private fun chevronShown(): Boolean {
        // Waits for pending recompositions so the bitmap reflects the latest state.
        compose.waitForIdle()
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val r = compose.onNodeWithText("Model A").fetchSemanticsNode().boundsInWindow
        // Scans every pixel within the window bounds of the node found by "Model A" for that exact
        // colour. Any single match counts, so the chevron must lie inside those bounds.
        return (r.left.toInt() until r.right.toInt()).any { x -> (r.top.toInt() until r.bottom.toInt()).any { y -> bmp.getPixel(x, y) == 0xFF5E6470.toInt() } }
    }

    @Test
    fun tapsCountOnlyWhenExpandedAndSelectedTheChevronShowsWhenExpandedAndTheSpinnerWhileLoading() {
        var expanded by mutableStateOf(true)
        var selected by mutableStateOf(true)
        var loading by mutableStateOf(false)
        var clicks = 0
        activity.setContent {
            ModelSelectorRow("Model A", expanded, selected, enabled = true, showIcon = false, isLoading = loading, onClick = { clicks++ })
        }
        val spinner = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)

        compose.onNodeWithText("Model A").assertIsEnabled().performClick()
        compose.runOnIdle { assertEquals(1, clicks) }
        assertTrue(chevronShown())
        // The unmerged tree is searched so a spinner merged into the row's node is still counted.
        compose.onAllNodes(spinner, useUnmergedTree = true).assertCountEquals(0)

        // No longer selected while still expanded: the row must be disabled and ignore the tap.
        compose.runOnIdle { selected = false }
        compose.onNodeWithText("Model A").assertIsNotEnabled().performClick()
        compose.runOnIdle { assertEquals(1, clicks) }

        // Collapsed but selected is also disabled, so the row only takes taps when it is both
        // expanded and selected.
        compose.runOnIdle { expanded = false; selected = true }
        compose.onNodeWithText("Model A").assertIsNotEnabled().performClick()
        compose.runOnIdle { assertEquals(1, clicks) }
        assertFalse(chevronShown())

        compose.runOnIdle { loading = true }
        // With loading on, exactly one indeterminate spinner must appear.
        compose.onAllNodes(spinner, useUnmergedTree = true).assertCountEquals(1)
    }
}
