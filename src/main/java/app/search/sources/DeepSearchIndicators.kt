/*
 * Two composable lambdas share one class, chosen by a kind number: kind 0 draws a 16 dp spinner
 * with a 2 dp stroke, and any other kind draws the Research label, each padded 8 dp at its end.
 */
package app.search.sources

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composeutil.composeIn

/** What shows while a deep search runs (a small spinner) and beside a research section's header (its mark). */
object DeepSearchIndicators {
    @JvmField val progressIndicator: Function3<Any?, Any?, Any?, Any?> = Indicator(0)
    @JvmField val researchIndicator: Function3<Any?, Any?, Any?, Any?> = Indicator(1)

    private class Indicator(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
        // Only composer is read; scope and changed are taken just to fit the three-argument
        // composable shape.
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            composeIn(composer) {
                if (kind == 0) CircularProgressIndicator(Modifier.padding(end = 8.dp).size(16.dp), strokeWidth = 2.dp)
                else Text("Research", Modifier.padding(end = 8.dp))
            }
            return Unit
        }
    }
}
