package app.ui.helpers

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LazyListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun listPlacesTheItemsThatFitAndNotTheRest() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            UiHelpers.renderLazyList(
                Modifier, rememberLazyListState(), I1.d_2(), PaddingValues(0.dp), false, ScrollableDefaults.flingBehavior(), true,
                rememberOverscrollEffect()!!, Arrangement.Top, Alignment.Start,
            ) { scope -> (scope as LazyListScope).items(1000) { BasicText("Row $it") } }
        }
        compose.onNodeWithText("Row 0").assertIsDisplayed()
        compose.onNodeWithText("Row 1").assertIsDisplayed()
        compose.onNodeWithText("Row 999").assertDoesNotExist()
    }
}
