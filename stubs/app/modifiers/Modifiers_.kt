// Stands in for Compose UI's empty Modifier and the top and top-start alignments under the names the code uses.
package app.modifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val instance: Modifier = Modifier
}

object Alignments {
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val topStart: Alignment = Alignment.TopStart
}
