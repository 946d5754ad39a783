/*
 * A callable that, given a composer, runs ComposeHelpers.ProvideHolder again with the modifier,
 * local, content and flags it captured.
 */
package providers

import androidx.compose.ui.Modifier
import app.chat.dispatch.Composer
import app.compose.util.ComposeHelpers
import lambdas.ComposableLambda
import runtime.ProvidableLocal
import runtime.RuntimeFunctions

/** Restarts ProvideHolder with the caller's flags. */
class ProvideRestartBlock(private val modifier: Modifier, private val local: ProvidableLocal, private val content: ComposableLambda, private val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The second argument is ignored. Bit 0 is set on the captured flags before
        // updateChangedFlags receives them, and Unit is returned.
        ComposeHelpers.ProvideHolder(modifier, local, content, composer as Composer, RuntimeFunctions.updateChangedFlags(changed or 1))
        return Unit
    }
}
