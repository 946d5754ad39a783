package tasks.upsert

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

/**
 * Needs at least three children in the order start, center, end; fewer fail on list access.
 */
internal object ThreeChildMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val start = measurables[0]
        val center = measurables[1]
        val end = measurables[2]

        // Measure with the parent's constraints, without a minimum width
        val startPlaceable = start.measure(constraints = constraints.copy(minWidth = 0))

        // Measure within the width left after the start neighbor, but not below the parent's minimum width
        val endPlaceable = end.measure(
            constraints = constraints.copy(
                minWidth = 0,
                maxWidth = max(constraints.minWidth, constraints.maxWidth - startPlaceable.width),
            ),
        )

        // Measure within the width left after reserving the wider side child on both sides
        val centerPlaceable = measureCenter(center, constraints, startPlaceable.width, endPlaceable.width)

        val width = constraints.maxWidth
        // The row is as tall as its tallest child, so shorter children get equal space above and
        // below.
        val maxHeight = max(startPlaceable.height, max(centerPlaceable.height, endPlaceable.height))

        return layout(width, maxHeight, emptyMap(), ThreeChildPlacement(startPlaceable, maxHeight, centerPlaceable, width, endPlaceable))
    }

    /**
     * Example: maxWidth 360, start 48, end 96 leaves 360 - 2 × 96 = 168 for the center. If the
     * result falls below minWidth, minWidth is used instead.
     */
    private fun measureCenter(center: Measurable, constraints: Constraints, startWidth: Int, endWidth: Int) =
        center.measure(
            constraints = constraints.copy(
                minWidth = 0,
                maxWidth = max(
                    constraints.minWidth,
                    constraints.maxWidth - max(startWidth, endWidth) * 2,
                ), // the wider side child is reserved on both sides so the center stays centered
            ),
        )
}
