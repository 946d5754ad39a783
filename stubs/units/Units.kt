// Stands in for Compose UI unit's Density and LayoutDirection, its unit check failure, a packed value's equality (ValueUtils), Density.toPx of an Int Dp and boxed packed values, under readable names.
package units

import androidx.compose.ui.unit.dp

typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

object UnitErrors {
    @JvmStatic fun fail(message: String) {
        throw IllegalStateException(message)
    }
}

object ValueUtils {
    @JvmStatic fun matches(value: Long, other: Long): Boolean = value == other
}

/** Density.toPx of an Int Dp value. */
class DensityScale(private val density: Density) {
    fun toPx(dp: Int): Float = with(density) { dp.dp.toPx() }
}

/** Boxed packed values (two float halves, x high): a volume change and a position. */
class VolumeValue(@JvmField val packed: Long)

class PositionValue(@JvmField val packed: Long)
