// Plain stand-ins for Compose graphics' DrawScope, DrawContext and CanvasDrawScope as the R8-inlined drawLayer reads them (getters called by name, sizes packed). DrawContexts.restore ends a clipped draw on the real DrawContext.
package drawing

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import graphics.LayerCanvas

/** DrawContext: where a scope draws; [layer] is the graphics layer being recorded, if any. */
class DrawContext(private var density: Density, private var layoutDirection: LayoutDirection, private var canvas: LayerCanvas?, private var size: Long) {
    @JvmField var layer: Any? = null
    fun getDensity(): Density = density
    fun setDensity(value: Density) { density = value }
    fun getLayoutDirection(): LayoutDirection = layoutDirection
    fun setLayoutDirection(value: LayoutDirection) { layoutDirection = value }
    fun getCanvas(): LayerCanvas = canvas!!
    fun setCanvas(value: LayerCanvas) { canvas = value }
    fun getSize(): Long = size
    fun setSize(value: Long) { size = value }
}

interface DrawScope {
    fun getDrawContext(): DrawContext
}

/** CanvasDrawScope(): a scope with its own context, pointed at a canvas for each draw. */
class CanvasDrawScope : DrawScope {
    @JvmField val drawContext: DrawContext = DrawContext(Density(1f), LayoutDirection.Ltr, null, 0L)
    override fun getDrawContext(): DrawContext = drawContext
}

/** The end of a clipped draw: the canvas saved for it is restored, and the context's size (packed, width high) put back. */
object DrawContexts {
    @JvmStatic fun restore(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
        context.canvas.restore()
        context.size = androidx.compose.ui.geometry.Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
    }
}
