package app.search.sources

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.chat.dispatch.CompiledForm
import lambdas.ComposableLambdas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pellevo.WebSearchResult
import theme.ThemeDefaults
import theme.ThemeMode

private val shownResults = listOf(WebSearchResult(url = "https://example.org/a", title = "A"))
private var chipsRuns = 0

/** Takes no parameters, so it is skipped when its parent recomposes; the chips lambda keeps its own scope. */
@Composable
private fun Chips() {
    chipsRuns++
    FlowRow { CompiledForm { c -> ComposableLambdas.composableLambda(1, SourceChipsLambda(0, shownResults), c).invoke(this, c, 0) } }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SourceChipsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** The colours drawn inside the chip's label. */
    private fun labelColours(): Set<Int> {
        compose.waitForIdle()
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val r = compose.onNodeWithText("example.org").fetchSemanticsNode().boundsInWindow
        return (r.left.toInt() until r.right.toInt()).flatMap { x -> (r.top.toInt() until r.bottom.toInt()).map { y -> bmp.getPixel(x, y) } }.toSet()
    }

    @Test
    fun chipLabelsFollowTheThemeModeThroughTheirOwnScope() {
        val mode = mutableStateOf(ThemeMode.STANDARD)
        activity.setContent {
            CompositionLocalProvider(ThemeDefaults.localMode provides mode.value) { Chips() }
        }
        assertTrue(0xFF5E6470.toInt() in labelColours())
        val runs = chipsRuns

        compose.runOnUiThread { mode.value = ThemeMode.LIGHTS_OUT }
        val lightsOut = labelColours()

        assertTrue(0xFFA3A9B4.toInt() in lightsOut)
        assertTrue(0xFF5E6470.toInt() !in lightsOut)
        assertEquals(runs, chipsRuns)
    }
}
