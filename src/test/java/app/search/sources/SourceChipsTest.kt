package app.search.sources

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.chat.dispatch.CompiledForm
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pellevo.WebSearchResult

@RunWith(RobolectricTestRunner::class)
class SourceChipsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val results = listOf(
        WebSearchResult(url = "https://example.org/a", title = "A"),
        WebSearchResult(url = "https://news.example.com/b", title = "B"),
    )

    @Test
    fun eachSourceShowsItsHostAndOpensItsPage() {
        activity.setContent {
            FlowRow { CompiledForm { c -> SourceChipsLambda(0, results).invoke(this, c, 0) } }
        }
        compose.onNodeWithText("example.org").assertIsDisplayed()
        compose.onNodeWithText("news.example.com").performClick()
        assertEquals("https://news.example.com/b", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun seeMoreChipShowsEverySource() {
        val showAll = mutableStateOf<Any?>(false)
        activity.setContent {
            Column {
                if (showAll.value == true) Text("All sources")
                FlowRow { CompiledForm { c -> SeeMoreSourcesLambda(results, showAll, 1).invoke(this, c, 0) } }
            }
        }
        compose.onNodeWithText("All sources").assertDoesNotExist()
        compose.onNodeWithText("See more").performClick()
        compose.onNodeWithText("All sources").assertIsDisplayed()
    }
}
