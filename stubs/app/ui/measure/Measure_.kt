// Stands in for Compose UI's measure types under the names the code uses: MeasureScope (MeasureContext), IntrinsicMeasureScope (IntrinsicScope), MeasureResult, AlignmentLine (AlignmentMark), FirstBaseline/LastBaseline (Alignment), and a measure policy on packed constraints (ColumnMeasurePolicy, plain).
package app.ui.measure

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.LastBaseline

typealias MeasureContext = androidx.compose.ui.layout.MeasureScope
typealias IntrinsicScope = androidx.compose.ui.layout.IntrinsicMeasureScope
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias AlignmentMark = androidx.compose.ui.layout.AlignmentLine

object Alignment {
    @JvmField val first: HorizontalAlignmentLine = FirstBaseline
    @JvmField val last: HorizontalAlignmentLine = LastBaseline
}

interface ColumnMeasurePolicy {
    fun measure(scope: MeasureContext, measurables: List<*>, constraints: Long): MeasureResult

    fun maxIntrinsicWidth(intrinsicsScope: IntrinsicScope, measurables: List<*>, height: Int): Int
}
