// Stands in for Compose UI's Modifier companion and Alignment's horizontal constants under the readable names the code uses.
package modifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField val Empty: Modifier = Modifier
}

object Alignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
