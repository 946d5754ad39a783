// Stands in for Compose UI's Placeable and Placeable.PlacementScope as ActionInvoker's placement lambdas use them.
package app.layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

typealias LayoutInfoRect = Placeable

/** The placement scope; every call hands on to [real]. */
class LayoutDraw(private val real: Placeable.PlacementScope) {
    /** The scope's motion-frame-of-reference flag, private in Compose: nothing to hand it on to. */
    var isPlacing: Boolean = false

    /** Dp (as its float) rounded to pixels. */
    fun toPx(dp: Float): Int = with(real) { Dp(dp).roundToPx() }
    fun placeRelative(placeable: Placeable, x: Int, y: Int) = with(real) { placeable.placeRelative(x, y) }
    fun place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = with(real) { placeable.place(x, y, zIndex) }
    /** place at a packed IntOffset (x high, y low). */
    fun placeAt(placeable: Placeable, packed: Long) = with(real) { placeable.place(IntOffset((packed shr 32).toInt(), packed.toInt())) }

    companion object {
        /** PlacementScope.placeRelative(placeable, IntOffset) in [scope], the offset packed (x high, y low). */
        @JvmStatic fun placeRelative(scope: LayoutDraw, placeable: Placeable, packed: Long) =
            scope.placeRelative(placeable, (packed shr 32).toInt(), packed.toInt())
        /** PlacementScope.place(placeable, IntOffset) in [scope], the offset packed. */
        @JvmStatic fun place(scope: LayoutDraw, placeable: Placeable, packed: Long) = scope.placeAt(placeable, packed)
        /** PlacementScope.place(placeable, x, y) in [scope]. */
        @JvmStatic fun place(scope: LayoutDraw, placeable: Placeable, x: Int, y: Int) = scope.place(placeable, x, y, 0f)
    }
}

/** Compose's LayoutCoordinates under the name the code uses. */
typealias NodeCoordinates = androidx.compose.ui.layout.LayoutCoordinates
