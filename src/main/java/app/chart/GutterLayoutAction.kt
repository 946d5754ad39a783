package app.chart

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Placement block for [GutterMeasurePolicy]: the gutter goes to the origin and the body is
 * placed right after it, [bodyOffset] pixels from the leading edge.
 */
internal class GutterLayoutAction(
    private val bodyOffset: Int,
    private val gutter: Placeable,
    private val body: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            gutter.place(IntOffset.Zero)
            // Only a horizontal offset is applied; both children share y = 0 because the gutter is
            // measured to the body's height.
            body.place(bodyOffset, 0, 0f)
        }
    }
}
