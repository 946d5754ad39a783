package app.grok

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import theme.AppTheme
import theme.ThemeDefaults
import theme.ThemeMode
import java.io.File

private var holderRuns = 0

/** Takes no parameters, so it is skipped when its parent recomposes. */
@Composable
private fun Holder() {
    holderRuns++
    ModelSelectorRow("Model A", expanded = true, selected = true, enabled = true, showIcon = true, onClick = {})
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ModelSelectorRowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** A plain ComponentActivity, built directly: it is not in the app's manifest. */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun screenshot(name: String): Bitmap {
        compose.waitForIdle()
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/screenshots").apply { mkdirs() }.resolve("$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bmp
    }

    /** The colours in the row's last 24dp, where the chevron is drawn in the palette's textSecondary. */
    private fun chevronColours(bmp: Bitmap): Set<Int> {
        val r = compose.onNodeWithText("Model A").fetchSemanticsNode().boundsInWindow
        val from = (r.right - 24 * activity.resources.displayMetrics.density).toInt()
        return (from until r.right.toInt()).flatMap { x -> (r.top.toInt() until r.bottom.toInt()).map { y -> bmp.getPixel(x, y) } }.toSet()
    }

    @Test
    fun rowFollowsTheThemeModeThroughItsOwnRestartScope() {
        val mode = mutableStateOf(ThemeMode.STANDARD)
        activity.setContent {
            CompositionLocalProvider(ThemeDefaults.localMode provides mode.value) {
                Box(Modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) { Holder() }
            }
        }
        compose.onNodeWithText("Model A").assertIsDisplayed()
        assertTrue(0xFF5E6470.toInt() in chevronColours(screenshot("model-selector-standard")))
        val runs = holderRuns

        compose.runOnUiThread { mode.value = ThemeMode.LIGHTS_OUT }
        val lightsOut = chevronColours(screenshot("model-selector-lights-out"))

        compose.onNodeWithText("Model A").assertIsDisplayed()
        assertTrue(0xFFA3A9B4.toInt() in lightsOut)
        assertTrue(0xFF5E6470.toInt() !in lightsOut)
        assertEquals(runs, holderRuns)
    }
}
