// Stands in for material3's FilledCardTokens (internal there) under an obfuscated name: its elevations as dp values (a container,
// h pressed, f focused, g hovered, e dragged, c disabled), the disabled container's colour role (b) and opacity (d).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k2

import androidx.compose.material3.tokens.FilledCardTokens

object m_2 {
    @JvmField val a: Float = FilledCardTokens.ContainerElevation.value
    @JvmField val h: Float = FilledCardTokens.PressedContainerElevation.value
    @JvmField val f: Float = FilledCardTokens.FocusContainerElevation.value
    @JvmField val g: Float = FilledCardTokens.HoverContainerElevation.value
    @JvmField val e: Float = FilledCardTokens.DraggedContainerElevation.value
    @JvmField val c: Float = FilledCardTokens.DisabledContainerElevation.value
    @JvmField val b: Any = FilledCardTokens.DisabledContainerColor
    @JvmField val d: Float = FilledCardTokens.DisabledContainerOpacity
}
