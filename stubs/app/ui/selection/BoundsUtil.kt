@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for Compose foundation's visibleBounds (the coordinates' bounds clipped by their parents, internal there) under the name the code uses.
package app.ui.selection

import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.ui.layout.LayoutCoordinates

object BoundsUtil {
    fun visibleBounds(coordinates: LayoutCoordinates): Rect = coordinates.visibleBounds()
}
