package app.history.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.dispatch.o_2
import androidx.compose.runtime.Composer as RealComposer

/** The history list's parts, for callers in compiled form. */
object L0_2 {
    /** The row shown at the end of the list while the next page loads. */
    @JvmStatic
    fun n(modifier: Modifier, composer: o_2, changed: Int) {
        val body: @Composable () -> Unit = { Box(modifier.padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
    }
}

/** The effect run when the list's size changes: asks [a] for the next page. */
class I0_2(@JvmField val a: (Any?) -> Any?, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        a(HistoryMainEvent.LoadMore)
        return Unit
    }
}
