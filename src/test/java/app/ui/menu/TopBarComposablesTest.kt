package app.ui.menu

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopBarComposablesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun menuOpensFromItsAnchorRunsTheChosenItemAndCloses() {
        val clicked = mutableListOf<String>()
        val items = listOf(
            MenuItem.Item(label = { "Copy" }, onClick = { clicked += "copy" }),
            MenuItem.Divider,
            MenuItem.Item(label = { "Share" }, onClick = { clicked += "share" }),
        )
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            TopBarComposables.menuDropdown(items)
        }
        compose.onNodeWithText("Copy").assertDoesNotExist()
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Copy").assertIsDisplayed()
        compose.onNodeWithText("Share").performClick()
        assertEquals(listOf("share"), clicked)
        compose.onNodeWithText("Share").assertDoesNotExist()
    }
}
