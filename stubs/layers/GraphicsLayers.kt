// Plain stand-ins for Compose graphics' GraphicsLayer internals (its implementation, child-dependency tracker, software paint, clip path and draw scope: private or internal there) as the R8-inlined drawLayer reads them.
package layers

import android.graphics.Matrix
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import drawing.CanvasDrawScope
import graphics.LayerCanvas
import graphics.LayerPaint

/** GraphicsLayerImpl: the platform layer behind a GraphicsLayer. */
interface LayerImpl {
    fun isValid(): Boolean
    fun record(density: Density, layoutDirection: LayoutDirection, layer: GraphicsLayer, block: Function1<*, *>)
    fun getShadowElevation(): Float
    fun getAlpha(): Float
    fun getColorFilter(): ColorFilter?
    fun getBlendMode(): Int
    fun getCompositingStrategy(): Int
    fun calculateMatrix(): Matrix
    fun draw(canvas: LayerCanvas)
}

/** ChildLayerDependenciesTracker: one dependency in a field, more in a set; the last pass's kept apart. */
class ChildTracker {
    @JvmField var tracking: Boolean = false
    @JvmField var dependency: Any? = null
    @JvmField var dependencies: Any? = null
    @JvmField var oldDependency: Any? = null
    @JvmField var oldDependencies: Any? = null
}

abstract class GraphicsLayer(@JvmField val impl: LayerImpl) {
    @JvmField var isReleased: Boolean = false
    @JvmField var density: Density = Density(1f)
    @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    @JvmField var drawBlock: Function1<*, *> = {}
    /** IntOffset and IntSize, packed. */
    @JvmField var topLeft: Long = 0L
    @JvmField var size: Long = 0L
    @JvmField var clip: Boolean = false
    @JvmField var softwarePaint: LayerPaint? = null
    @JvmField var clipPath: AndroidPath? = null
    @JvmField val childTracker: ChildTracker = ChildTracker()
    @JvmField var parentLayerUsages: Int = 0
    @JvmField var drawScope: CanvasDrawScope? = null

    abstract fun updateOutline()
    abstract fun getOutline(): Outline
    abstract fun drawWithScope(scope: CanvasDrawScope)
}
