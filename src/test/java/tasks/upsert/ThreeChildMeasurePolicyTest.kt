package tasks.upsert

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class ThreeChildMeasurePolicyTest {
    @Test
    fun startCenterAndEndArePlacedAcrossTheRowAndCentredVertically() {
        val positions = arrayOfNulls<Offset>(3)
        fun Modifier.record(i: Int) = onGloballyPositioned { positions[i] = it.positionInParent() }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Layout(
                content = {
                    Box(Modifier.size(40.dp, 20.dp).record(0))
                    Box(Modifier.size(100.dp, 48.dp).record(1))
                    Box(Modifier.size(60.dp, 30.dp).record(2))
                },
                modifier = Modifier.width(300.dp),
                measurePolicy = ThreeChildMeasurePolicy,
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        // start at the leading edge, centre in the middle, end at the trailing edge; each centred in the 48dp row
        assertEquals(listOf(Offset(0f, 14f), Offset(100f, 0f), Offset(240f, 9f)), positions.toList())
    }
}
