// Stands in for Coil 2's Dimension.toPx(scale) under a readable name: an undefined side is as small or as large as the scale allows.
package sizing

import coil.size.Dimension
import coil.size.Scale

object Dimensions {
    @JvmStatic fun toPx(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
