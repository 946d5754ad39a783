package chart

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composers
import app.chat.dispatch.o_2
import androidx.compose.runtime.Composer as RealComposer

/** The timing a message's chart or chat content is drawn with. */
interface MessageTiming

object ChartRenderer {
    /** Draws [content] (given the timing, the composer and changed flags) in [modifier]; compiled form, with the code's composer. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(modifier: Modifier?, timing: MessageTiming, content: (Any?, Any?, Any?) -> Any?, composer: o_2, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { Box(modifier ?: Modifier) { content(timing, Composers.wrap(currentComposer), 0) } }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
    }
}
