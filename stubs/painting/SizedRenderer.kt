// Plain stand-in for a painter drawn at the size a state holds (packed as Compose's Size).
package painting

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size

class SizedRenderer(@JvmField val sizeState: State<Size>, @JvmField val painter: Renderer) {
    fun interface Renderer {
        fun render(packedSize: Long): Any?
    }
}
