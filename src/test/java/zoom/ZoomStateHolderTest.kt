package zoom

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The node as a modifier: what its element would create. */
private class ZoomElement(val state: A5.b_2, val onStopped: (Long) -> Unit) : ModifierNodeElement<ZoomStateHolder>() {
    override fun create() = ZoomStateHolder(state, { _: Any? -> true }, false, onStopped)
    override fun update(node: ZoomStateHolder) = node.updateState(state, node.transformFlow, false, onStopped)
    override fun equals(other: Any?) = other === this
    override fun hashCode() = System.identityHashCode(this)
}

@RunWith(RobolectricTestRunner::class)
class ZoomStateHolderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun aPinchZoomsTheStateAndEndsWithOneStop() {
        var zoom = 1f
        val stops = mutableListOf<Long>()
        val state = A5.b_2({ zoomChange: Float, _: Offset, _: Float, _: Offset -> zoom *= zoomChange })
        val element = ZoomElement(state) { stops += it }
        activity.setContent { Box(Modifier.size(300.dp).testTag("zoomable").then(element)) }
        compose.onNodeWithTag("zoomable").performTouchInput {
            pinch(center - Offset(20f, 0f), center - Offset(200f, 0f), center + Offset(20f, 0f), center + Offset(200f, 0f))
        }
        compose.waitForIdle()
        // the fingers moved from 40 px apart to 400 px apart
        assertTrue("zoom $zoom", zoom > 5f && zoom < 15f)
        assertEquals(1, stops.size)
    }
}
