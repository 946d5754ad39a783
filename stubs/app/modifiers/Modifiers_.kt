// Stands in for Compose UI's empty Modifier and the top alignment under the names the code uses.
package app.modifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val instance: Modifier = Modifier
}

object Alignments {
    @JvmField val top: Alignment.Vertical = Alignment.Top
}
