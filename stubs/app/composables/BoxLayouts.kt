// Stands in for foundation-layout's maybeCachedBoxMeasurePolicy under a readable name.
package app.composables

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = F1.v_2.d(alignment, propagateMinConstraints)
}
