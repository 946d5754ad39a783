/*
 * Measures a child with the incoming constraints, keeps its measured size as the layout size, and
 * hands placement to OffsetPlacement, which shifts the child by a fraction of that size.
 */
package backstack

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import placement.OffsetPlacement

class OffsetLayoutSpec(
    private val factor: Float,
    private val type: Int,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints) =
        measurable.measure(constraints).let {
            measureScope.layout(
                width = it.width,
                height = it.height,
                alignmentLines = emptyMap(),
                placementBlock = OffsetPlacement(it, factor, if (type == 0) 1 else 2),
            )
        }
}
