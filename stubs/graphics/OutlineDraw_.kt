// Stands in for Compose graphics' Fill draw style (Fill), an outline's path (OutlineHolder) and AndroidCanvas's native canvas (CanvasHolder.unwrap) under the names the code gives them.
package graphics

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.nativeCanvas

typealias Fill = androidx.compose.ui.graphics.drawscope.Fill

class OutlineHolder(val path: Path)

object CanvasHolder {
    fun unwrap(canvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
