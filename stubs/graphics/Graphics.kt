// Stands in for Compose graphics under readable names: Color constants and copy, Outline kinds, Canvas (clip ops as their ints) and its native canvas, Paint, Path, and the layer drawing's failure and equality helpers.
package graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.nativeCanvas

typealias RectangleOutline = Outline.Rectangle
typealias RoundedOutline = Outline.Rounded
typealias GenericOutline = Outline.Generic

private val clipOps = listOf(ClipOp.Difference, ClipOp.Intersect)
private val blendModes = BlendMode::class.java.getDeclaredMethod("box-impl", Int::class.javaPrimitiveType)

object Colors {
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** color.copy(alpha = alpha) */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** A Compose Canvas as compiled code drives it: clip ops arrive as their ints (0 Difference, 1 Intersect). */
class LayerCanvas(@JvmField val real: Canvas) {
    fun save() = real.save()
    fun restore() = real.restore()
    fun enableZ() = real.enableZ()
    fun disableZ() = real.disableZ()
    fun clipPath(path: Path, op: Int) = real.clipPath(path, clipOps[op])
}

object DrawCanvas {
    /** canvas.clipRect(rect) */
    @JvmStatic fun clipRect(canvas: LayerCanvas, rect: Rect) = canvas.real.clipRect(rect)
}

object NativeCanvasAccess {
    @JvmStatic fun nativeCanvas(canvas: LayerCanvas): android.graphics.Canvas = canvas.real.nativeCanvas
}

/** A Compose Paint whose blend mode arrives as its int. */
class LayerPaint(@JvmField val real: Paint) {
    val nativePaint: android.graphics.Paint get() = real.asFrameworkPaint()
    fun setAlpha(alpha: Float) { real.alpha = alpha }
    fun setBlendMode(mode: Int) { real.blendMode = blendModes.invoke(null, mode) as BlendMode }
    fun setColorFilter(filter: ColorFilter?) { real.colorFilter = filter }
}

object GraphicsUtils {
    @JvmStatic fun blendModeEquals(a: Int, b: Int): Boolean = a == b
    @JvmStatic fun createPaint(): LayerPaint = LayerPaint(Paint())
}

object GraphicsErrors {
    @JvmStatic fun throwIllegalState(message: String) {
        throw IllegalStateException(message)
    }
}

object PathFactory {
    /** Path() */
    @JvmStatic fun create(): AndroidPath = Path() as AndroidPath
}

object PathUtils {
    /** path.addRoundRect(roundRect) */
    @JvmStatic fun addRoundRect(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)
}

