/*
 * Places a measured child offset along one axis, picking the axis and amount by mode.
 */
package placement

import androidx.compose.ui.layout.Placeable
import kotlin.math.floor

class OffsetPlacement(
    private val placeable: Placeable,
    private val factor: Float,
    private val type: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            when (type) {
                0 -> {
                    // Mode 0 ignores the size and uses the floored factor as pixels: a factor of
                    // 2.7 places the child at x = -2, without mirroring for right-to-left layouts.
                    val floatOffset = floor(factor).toInt()
                    placeable.place(-floatOffset, 0)
                }

                // Mode 1 shifts down and any other mode shifts right; toInt truncates, so a height
                // of 101 with factor 0.5 gives y = 50.
                1 -> placeable.placeRelative(0, (placeable.height * factor).toInt())
                else -> placeable.placeRelative((placeable.width * factor).toInt(), 0)
            }
        }
    }
}
