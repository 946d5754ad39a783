// Stands in for Compose graphics' Canvas.nativeCanvas (CanvasHolder) and Compose UI unit's Dp (DpValue) under readable names.
package app.graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

typealias DpValue = androidx.compose.ui.unit.Dp

object CanvasHolder {
    @JvmStatic fun nativeCanvas(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
