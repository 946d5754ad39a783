/*
 * Draws a chat message's content inside a Box, running it through the Compose composer held by the
 * given o_2.
 */
package chat

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.chat.dispatch.o_2
import chart.MessageTiming
import androidx.compose.runtime.Composer as RealComposer

object ChatRenderer {
    /** Draws [content] (a composable lambda) in [modifier]; compiled form, with the code's composer. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(modifier: Modifier?, timing: MessageTiming, content: t2.d_2, composer: o_2, changed: Int, defaults: Int) {
        // A null modifier falls back to the empty Modifier. The content receives the current
        // composer and 0 flags, and the timing is not passed on.
        val body: @Composable () -> Unit = { Box(modifier ?: Modifier) { content.invoke(currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
    }
}
