// Plain stand-ins for Compose UI's graphics-layer modifier nodes (internal there) under readable names: each holds the
// block that sets up its layer; ColorFactory.of stands in for TransformOrigin(x, y), ColorFactory.DEFAULT for RectangleShape.
package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

class ModifierHost(@JvmField val layerBlock: GraphicsLayerScope.() -> Unit)

class LayerOwner(@JvmField val layerCallback: GraphicsLayerScope.() -> Unit)

typealias LayerCallback = (Throwable) -> Unit

/** TransformOrigin(pivotFractionX, pivotFractionY). */
object ColorFactory {
    @JvmStatic fun of(pivotFractionX: Float, pivotFractionY: Float) =
        androidx.compose.ui.graphics.TransformOrigin(pivotFractionX, pivotFractionY)

    /** The default shape of a background: RectangleShape. */
    @JvmField val DEFAULT: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
