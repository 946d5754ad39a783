/*
 * Shows the task list's empty-state text, centred, full width and padded by 24 dp, by running a
 * composable body directly against the runtime composer that the given o_2 holds.
 */
package t7

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.dispatch.o_2
import androidx.compose.runtime.Composer as RealComposer

/** The task list's empty state. */
object c_2 {
    @JvmStatic
    fun c(modifier: Modifier?, composer: o_2, changed: Int) {
        // A null modifier falls back to the plain Modifier, so callers may pass none.
        val body: @Composable () -> Unit = {
            Text("No tasks yet", (modifier ?: Modifier).fillMaxWidth().padding(24.dp), textAlign = TextAlign.Center)
        }
        // The lambda is called in its two-argument form, with the composer taken from o_2 and 0 as
        // its changed flags.
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
    }
}
