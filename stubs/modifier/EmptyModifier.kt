// Stands in for Compose UI's Modifier companion (the empty Modifier) under a readable name.
package modifier

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
}
