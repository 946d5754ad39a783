// Stands in for Compose foundation's text-field-to-root transform (a lambda of the legacy text field, kind 3) under the name the code uses:
// the matrix is made to map the coordinates' local space to the root's.
package app.ui.callbacks

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

class CoordinatesCallback(@JvmField val kind: Int, @JvmField val coordinates: LayoutCoordinates) : (Matrix) -> Unit {
    override fun invoke(matrix: Matrix) {
        if (coordinates.isAttached) coordinates.findRootCoordinates().transformFrom(coordinates, matrix)
    }
}
