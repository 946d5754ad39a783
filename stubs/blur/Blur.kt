// Stands in for the Haze blur library's state and style under the names the code uses, handing on to the served Haze.
package blur

import androidx.compose.ui.graphics.Color
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

/** HazeState: where the blurred backdrop is read. */
typealias BlurState = dev.chrisbanes.haze.HazeState

/** HazeStyle(tint): the tint laid over the blurred backdrop, a packed colour. */
class BlurStyle(@JvmField val tint: Long) {
    /** The served style with that tint. */
    val style: HazeStyle get() = HazeStyle(tint = HazeTint(Color(tint.toULong())))
}
