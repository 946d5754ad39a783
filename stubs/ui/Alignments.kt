// Stands in for Compose UI's Alignment constants under readable names.
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val bottom: Alignment.Vertical = Alignment.Bottom
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}
