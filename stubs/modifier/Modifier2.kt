// Stands in for Compose UI's Modifier companion (the empty Modifier) under the name ComposableContent gives it.
package modifier

import androidx.compose.ui.Modifier

object Modifier2 {
    @JvmField val INSTANCE: Modifier = Modifier
}
