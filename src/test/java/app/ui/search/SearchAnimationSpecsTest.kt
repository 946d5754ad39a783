package app.ui.search

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import app.chat.dispatch.CompiledForm
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchAnimationSpecsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun onlyTheDescribedSearchIconIsAnnounced() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Row {
                CompiledForm { c ->
                    SearchAnimationSpecs.fadeAnimation.invoke(c, 0)
                    SearchAnimationSpecs.slideAnimation.invoke(c, 0)
                    SearchAnimationSpecs.emptyAnimation.invoke(c, 0)
                }
            }
        }
        compose.onNodeWithContentDescription("Search").assertIsDisplayed()
        assertEquals(1, compose.onAllNodesWithContentDescription("Search").fetchSemanticsNodes().size)
    }
}
