package app.ui.items

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.chat.dispatch.CompiledForm
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemLambdaTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun listItemsShowTheirTitleAndSubtitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                item { CompiledForm { c -> ItemLambda.primary(this, c, 0) } }
                item { CompiledForm { c -> ItemLambda.secondary(this, c, 0) } }
            }
        }
        compose.onNodeWithText("Items").assertIsDisplayed()
        compose.onNodeWithText("No items yet").assertIsDisplayed()
    }
}
