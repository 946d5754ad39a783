package backstack

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.stack.animation.Direction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class ScaleTransitionSpecTest {
    @Test
    fun entriesShrinkTowardTheInitialScaleAheadAndTheTargetScaleBehind() {
        val spec = ScaleTransitionSpec(initialScale = 0.9f, targetScale = 0.8f)
        val widths = FloatArray(3)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                listOf(0f, 0.5f, -1f).forEachIndexed { i, progress ->
                    val scaled = spec(progress, Direction.ENTER_FRONT, currentComposer, 0)
                    Box(Modifier.size(100.dp).then(scaled).onGloballyPositioned { widths[i] = it.boundsInRoot().width })
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100f, widths[0], 0.01f)
        assertEquals(95f, widths[1], 0.01f)
        assertEquals(80f, widths[2], 0.01f)
    }
}
