// Stands in for Compose UI unit's IntSize from its packed form (l_2) and Constraints with its default mask (b_2.b: minWidth, maxWidth; a set bit takes the default) under obfuscated names.
package u3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

fun l_2(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())

object b_2 {
    @JvmStatic fun b(minWidth: Int, maxWidth: Int, mask: Int): Constraints = Constraints(
        minWidth = if (mask and 1 != 0) 0 else minWidth,
        maxWidth = if (mask and 2 != 0) Constraints.Infinity else maxWidth,
    )
}
