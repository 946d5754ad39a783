// Stands in for Compose graphics' Canvas.nativeCanvas under the name the code uses.
package graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object CanvasConverter {
    @JvmStatic fun toNativeCanvas(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
