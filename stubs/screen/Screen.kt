// Stands in for the Haze blur library's source side: a screen's context is the blur state its content's bars blur (blur.BlurState),
// and withContext is the served hazeSource(state), where the backdrop is recorded.
package screen

import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.hazeSource

typealias ScreenContext = blur.BlurState

object ScreenModifiers {
    @JvmStatic
    fun withContext(modifier: Modifier, context: ScreenContext): Modifier = modifier.hazeSource(context)
}
