// Stands in for a merged draw lambda class of Compose under the name the code uses: kind 2 draws a filled circle of a radius at a centre.
package app.painter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.brush.ColorFill

class CirclePainter(
    @JvmField val radius: Float,
    val center: Offset,
    @JvmField val fill: ColorFill,
    @JvmField val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawCircle(fill.brush, radius, center)
}
