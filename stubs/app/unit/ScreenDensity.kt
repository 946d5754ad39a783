// Stands in for Compose's Constraints and Density arithmetic under the names ActionLambda's kind 3 uses; hands on to them.
package app.unit

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

object ConstraintsMath {
    @JvmStatic fun maxWidth(constraints: Constraints): Float = constraints.maxWidth.toFloat()
}

class ScreenDensity(private val density: Density) {
    /** [px] pixels in dp. */
    fun toDp(px: Float): Float = px / density.density
}
