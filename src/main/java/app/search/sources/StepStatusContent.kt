/*
 * Draws a progress step's label as text; the class handles only kind 0.
 */
package app.search.sources

import androidx.compose.material3.Text
import composeutil.composeIn

/** A progress step's label (BaseDecoder.StepStatusRow, kind 0). */
class StepStatusContent(val status: app.chat2.StepStatusItem, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Any other kind throws IllegalStateException naming that kind.
        check(kind == 0) { "kind $kind" }
        composeIn(composer) { Text(status.label) }
        return Unit
    }
}
