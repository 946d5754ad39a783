package helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composeutil.composeIn

/** Composable helpers called in compiled form. */
object UiHelpers {
    /** A text field's frame with the default look: its content in a box in [modifier]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun renderTextFieldWithDefaults(modifier: Modifier, content: lambdas.ComposableLambda, composer: Any?, changed: Int, defaults: Int) =
        composeIn(composer) {
            Box(modifier) { content.invoke(currentComposer, 0) }
        }
}
