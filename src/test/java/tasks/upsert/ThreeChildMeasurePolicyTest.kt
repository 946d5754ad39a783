package tasks.upsert

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class ThreeChildMeasurePolicyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startCenterAndEndArePlacedAcrossTheRowAndCentredVertically() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Layout(
                content = {
                    Box(Modifier.testTag("start").size(40.dp, 20.dp))
                    Box(Modifier.testTag("center").size(100.dp, 48.dp))
                    Box(Modifier.testTag("end").size(60.dp, 30.dp))
                },
                modifier = Modifier.width(300.dp),
                measurePolicy = ThreeChildMeasurePolicy,
            )
        }
        compose.onNodeWithTag("start").assertLeftPositionInRootIsEqualTo(0.dp).assertTopPositionInRootIsEqualTo(14.dp)
        compose.onNodeWithTag("center").assertLeftPositionInRootIsEqualTo(100.dp).assertTopPositionInRootIsEqualTo(0.dp)
        compose.onNodeWithTag("end").assertLeftPositionInRootIsEqualTo(240.dp).assertTopPositionInRootIsEqualTo(9.dp)
    }
}
