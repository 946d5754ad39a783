// Stands in for Compose UI unit's Constraints(minWidth, maxWidth, minHeight, maxHeight) under the name the code uses.
package app.ui.util

import androidx.compose.ui.unit.Constraints

object SizeUtil {
    @JvmStatic fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) = Constraints(minWidth, maxWidth, minHeight, maxHeight)
}
