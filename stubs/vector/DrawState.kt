// Plain stand-in for a formula renderer's draw state: its canvas and layer, the style it paints with, scaling and restoring the canvas.
package vector

import android.graphics.Canvas
import layers.RenderLayer

class DrawState {
    var canvas: Canvas? = null
    var layer: RenderLayer? = null
    private var style: Any? = null

    fun currentLayer(): Int = canvas?.save() ?: 0

    fun currentStyle(): Any? = style

    fun scale(x: Double, y: Double) {
        canvas?.scale(x.toFloat(), y.toFloat())
    }

    fun setStyle(style: Any?) {
        this.style = style
    }

    fun restoreLayer(saved: Int) {
        canvas?.restoreToCount(saved)
    }
}
