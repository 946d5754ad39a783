package app.ui.content

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.dispatch.o_2
import androidx.compose.runtime.Composer as RealComposer

/** The state a content screen is drawn from. */
interface ContentState

object ContentScreen {
    /**
     * Draws the content screen of [state] in [modifier] (compiled form, with the code's composer); what it
     * reports goes to [onEvent]. Nothing of the state is drawn yet: the screen is an empty box.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(modifier: Modifier?, state: ContentState, onEvent: (Any?) -> Any?, composer: o_2, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { Box(modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
    }
}
