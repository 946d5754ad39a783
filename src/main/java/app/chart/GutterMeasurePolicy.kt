package app.chart

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/**
 * Measures two children: the first is the gutter, sized to its intrinsic width and stretched
 * to the body's height; the second is the body, which gets the width left over.
 */
internal object GutterMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Exactly two children are expected, gutter first; a shorter list throws.
        val gutterMeasurable = measurables[0]
        val bodyMeasurable = measurables[1]
        // The gutter is queried through intrinsics because each child may be measured only once,
        // and its final height depends on the body.
        val gutterWidth = gutterMeasurable.maxIntrinsicWidth(constraints.maxHeight)
        val bodyPlaceable =
            bodyMeasurable.measure(
                constraints.offset(horizontal = -gutterWidth),
            )
        val totalWidth = bodyPlaceable.width + gutterWidth
        val totalHeight = bodyPlaceable.height
        // A 40px-tall body, for example, pins the gutter to exactly 40px, stretching the bar to
        // match.
        val sizedGutter =
            gutterMeasurable.measure(
                constraints.copy(
                    minWidth = constraints.minWidth.coerceAtMost(gutterWidth),
                    maxWidth = gutterWidth,
                    minHeight = totalHeight,
                    maxHeight = totalHeight,
                ),
            )
        return layout(
            totalWidth,
            totalHeight,
            emptyMap(),
            GutterLayoutAction(gutterWidth, sizedGutter, bodyPlaceable),
        )
    }
}
