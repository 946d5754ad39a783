// Stands in for Compose graphics under readable names: Outline (ShapeOutline), Shape (ShapeProvider), GraphicsLayerScope
// (LayerScope), drawOutline with a packed colour and TransformOrigin(x, y) (DrawUtils), and the colour a time-picker
// dial clears with (Palette.base, black).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias ShapeOutline = androidx.compose.ui.graphics.Outline
typealias ShapeProvider = androidx.compose.ui.graphics.Shape
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

object DrawUtils {
    @JvmStatic fun drawOutline(scope: DrawScope, outline: ShapeOutline, color: Long) = scope.drawOutline(outline, Color(color.toULong()))
    @JvmStatic fun origin(pivotFractionX: Float, pivotFractionY: Float) = TransformOrigin(pivotFractionX, pivotFractionY)
}

object Palette {
    @JvmField val base: Long = Color.Black.value.toLong()
}
