// Plain stand-in for a formula renderer's painter: its scale, style, size, and the mode that draws it (with its gravity offset); ZERO the plain style.
package painting

import androidx.compose.ui.geometry.Size
import vector.DrawState

class Painter(val scale: Float, val style: Any?, val size: Size, val mode: Mode) {
    fun interface Mode {
        fun draw(state: DrawState, x: Float, y: Float)

        val gravity: Float get() = 0f
    }

    companion object {
        val ZERO: Any = android.graphics.Paint()
    }
}
