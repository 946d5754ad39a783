// Plain stand-in for a corner scaling: ScaleSpec four corner values (each taken as is when enabled, else times the holder's factor), ScaleHolder the factor and what it applies the corners to.
package scaling

import androidx.compose.ui.graphics.GraphicsLayerScope
import geometry.CornerValues

class ScaleValue(val value: Float, val enabled: Boolean)

class ScaleSpec(val x: ScaleValue, val y: ScaleValue, val z: ScaleValue, val w: ScaleValue)

class ScaleHolder(private val scale: Float) {
    var corners: CornerValues? = null

    fun factor(): Float = scale

    fun applyTo(scope: GraphicsLayerScope, values: CornerValues) {
        corners = values
    }
}
