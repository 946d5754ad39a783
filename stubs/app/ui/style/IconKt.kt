// Stands in for TextOverflow's equality (equals-impl, against another overflow or its int value) under the name R8's merged file class gives it.
package app.ui.style

import androidx.compose.ui.text.style.TextOverflow

object IconKt {
    @JvmStatic fun equal(overflow: TextOverflow, other: TextOverflow): Boolean = overflow == other

    /** 1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis. */
    @JvmStatic fun equal(overflow: TextOverflow, value: Int): Boolean = overflow == when (value) {
        1 -> TextOverflow.Clip
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        else -> TextOverflow.MiddleEllipsis
    }
}
