// Plain stand-in for the Haze blur library's source side (not served here): a screen's context is the blur state its content's bars
// blur (blur.BlurState), and withContext is hazeSource(state), which records nothing here, as BlurState records nothing.
package screen

import androidx.compose.ui.Modifier

typealias ScreenContext = blur.BlurState

object ScreenModifiers {
    @JvmStatic
    fun withContext(modifier: Modifier, context: ScreenContext): Modifier = modifier
}
