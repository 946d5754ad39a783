// Stands in for Compose UI unit's IntSize (l_2; made from its packed form by its constructor) and Constraints with its default mask (b_2.b: minWidth, maxWidth; a set bit takes the default) under obfuscated names.
package u3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

typealias l_2 = IntSize

object b_2 {
    @JvmStatic fun b(minWidth: Int, maxWidth: Int, mask: Int): Constraints = Constraints(
        minWidth = if (mask and 1 != 0) 0 else minWidth,
        maxWidth = if (mask and 2 != 0) Constraints.Infinity else maxWidth,
    )
}
