/*
 * Hands each of three measured children to l with offsets: x is 0 for the first, (width - w) / 2
 * for the center and width - w for the end, and y is (maxHeight - h) / 2 for each. Example: width
 * 300, center 100 by 20, maxHeight 48 gives x 100, y 14.
 */
package tasks.upsert

import androidx.compose.ui.layout.Placeable

internal class ThreeChildPlacement(
    private val startPlaceable: Placeable,
    private val maxHeight: Int,
    private val centerPlaceable: Placeable,
    private val width: Int,
    private val endPlaceable: Placeable,
) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            this.l(
                startPlaceable,
                0,
                (maxHeight - startPlaceable.height) / 2,
            )

            centerPlaceable.also { centerPlaceable ->
                this.l(centerPlaceable, (width - centerPlaceable.width) / 2, (maxHeight - centerPlaceable.height) / 2)
            }

            endPlaceable.also { endPlaceable ->
                this.l(endPlaceable, width - endPlaceable.width, (maxHeight - endPlaceable.height) / 2)
            }
        }
    }
}
