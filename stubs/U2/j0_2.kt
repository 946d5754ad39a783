// Stands in for Compose UI's OnGloballyPositionedModifier under an obfuscated name: h is onGloballyPositioned, handed on by the real modifier.
package U2

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier

interface j0_2 : OnGloballyPositionedModifier {
    fun h(source: LayoutCoordinates)

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) = h(coordinates)
}
