package chat

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composeutil.composeIn

/** The chat's composables, called in compiled form. */
object UiHelpers {
    /** A message's content (a composable lambda) in a box in [modifier] (bit 0 of [defaults]: none given). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun messageContent(modifier: Modifier?, content: Any?, composer: Any?, changed: Int, defaults: Int) = composeIn(composer) {
        Box(modifier ?: Modifier) { (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) }
    }
}
