// Stands in for foundation's LazyLayoutMeasurePolicy under the name the merged lambda class uses.
package app.grok.flow

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

class FileSizeLimitException(private val real: LazyLayoutMeasurePolicy) {
    /** measure(constraints) in [scope], the constraints packed. */
    fun measure(scope: SuperGrokOfferCompanion, constraints: Long): MeasureResult =
        with(real) { scope.real.measure(Constraints(constraints)) }
}
