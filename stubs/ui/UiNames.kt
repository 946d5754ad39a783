// Stands in for Compose UI's Modifier companion (the empty Modifier), its alignment constants and alignment types under readable names.
package ui

import androidx.compose.ui.Modifier

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical

class EmptyModifier private constructor() {
    /** Kotlin callers also take the companion itself as the empty Modifier. */
    companion object : Modifier by Modifier {
        @JvmField val INSTANCE: Modifier = Modifier
    }
}

/** Alignment.Center, TopStart and Start. */
object Alignment {
    @JvmField val CENTER: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
    @JvmField val TOP_START: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val START: HorizontalAlignment = androidx.compose.ui.Alignment.Start
}
