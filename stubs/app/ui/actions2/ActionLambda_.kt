// Stands in for the library names and members the code in package app.ui.actions2 uses: FrameScope and DrawScopeWrapper are
// Compose's DrawScope and ContentDrawScope, read through the members R8 made of their properties (the draw context as
// scope(), its density, layout direction, canvas (timeBase, saved by acquire and restored by release), size (duration,
// packed) and graphics layer (value)); the content scope's Dp-to-px of a float, canvasScope and drawCircle / drawLine with
// packed colours and offsets and the blend mode by its int; a packed clipRect with the clip op by its int; a cache draw
// scope's source and onDraw; a layer's scale setters; a float state read Java-style; a layout's parent and packed size,
// a rect's top-left; the load states' default; PaddingValues' start padding; and telephoto's zoomable state kept beside a RealZoomableState (r).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.actions2

import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.LoadState
import androidx.paging.LoadStates
import me.saket.telephoto.zoomable.RealZoomableState
import java.util.WeakHashMap

typealias FrameScope = DrawScope
typealias DrawScopeWrapper = ContentDrawScope

private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private val blendModes = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
    BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor)

fun DrawScope.scope(): DrawContext = drawContext
fun DrawContext.density(): Density = density
fun DrawContext.layoutDirection(): LayoutDirection = layoutDirection
fun DrawContext.timeBase(): Canvas = canvas
fun DrawContext.duration(): Long = pack(size.width, size.height)
var DrawContext.value: Any?
    get() = graphicsLayer
    set(layer) {
        graphicsLayer = layer as GraphicsLayer?
    }
fun DrawContext.setDensity(value: Density) { density = value }
fun DrawContext.setLayoutDirection(value: LayoutDirection) { layoutDirection = value }
fun DrawContext.setTimeBase(value: Canvas) { canvas = value }
fun DrawContext.setDuration(value: Long) { size = Size(Float.fromBits((value ushr 32).toInt()), Float.fromBits(value.toInt())) }
fun Canvas.acquire() = save()
fun Canvas.release() = restore()

fun ContentDrawScope.toPx(dp: Float): Float = Dp(dp).toPx()
fun ContentDrawScope.toPx(dp: Dp): Float = dp.toPx()
fun ContentDrawScope.getLayoutDirection(): LayoutDirection = layoutDirection
val ContentDrawScope.canvasScope: DrawScope get() = this
fun DrawScope.size(): Long = pack(size.width, size.height)
fun ContentDrawScope.drawCircle(color: Long, radius: Float, center: Long, mode: Int = 3) =
    drawCircle(Color(color.toULong()), radius, offset(center), blendMode = blendModes[mode])
fun ContentDrawScope.drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, mode: Int = 3) =
    drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth, blendMode = blendModes[mode])
fun DrawTransform.clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

class CacheSource(private val scope: CacheDrawScope) {
    fun size(): Size = scope.size
    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection
}
val CacheDrawScope.source: CacheSource get() = CacheSource(this)
fun CacheDrawScope.onDraw(block: (DrawScope) -> Unit): DrawResult = onDrawBehind(block)

fun GraphicsLayerScope.setScaleX(scale: Float) { scaleX = scale }
fun GraphicsLayerScope.setScaleY(scale: Float) { scaleY = scale }
fun GraphicsLayerScope.setTransformOrigin(origin: TransformOrigin) { transformOrigin = origin }
val GraphicsLayerScope.packedSize: Long get() = pack(size.width, size.height)

fun FloatState.floatValue(): Float = floatValue

fun androidx.compose.foundation.layout.PaddingValues.startPadding(direction: LayoutDirection): Dp = calculateStartPadding(direction)

fun LayoutCoordinates.parent(): LayoutCoordinates? = parentLayoutCoordinates
fun LayoutCoordinates.size(): Long = pack(size.width.toFloat(), size.height.toFloat())
fun Rect.topLeft(): Long = pack(left, top)

internal val LoadStates.Companion.DEFAULT: LoadStates
    get() = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))

private val zoomStates = WeakHashMap<RealZoomableState, MutableState<Any?>>()
internal val RealZoomableState.r: MutableState<Any?> get() = zoomStates.getOrPut(this) { mutableStateOf(null) }
