// Stands in for what the navigation content MessagingAutoInit.n takes (its screen context and action) and the modifier it makes of the context; not identified beyond their shape.
package screen

import androidx.compose.ui.Modifier

interface ScreenContext

interface ScreenAction

object ScreenModifiers {
    @JvmStatic
    fun withContext(modifier: Modifier, context: ScreenContext): Modifier =
        throw UnsupportedOperationException("the screen-context modifier is not identified")
}
