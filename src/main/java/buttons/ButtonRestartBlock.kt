/*
 * Redraws the dismiss button when its scope restarts. The saved flags, click handler and modifier
 * go back to ComposeHelpers.DismissButton with the composer the restart supplies.
 */
package buttons

import androidx.compose.ui.Modifier
import app.chat.dispatch.Composer
import app.compose.util.ComposeHelpers
import runtime.RuntimeFunctions

/** Restarts the dismiss button with the caller's flags. */
class ButtonRestartBlock(private val changed: Int, private val kind: Int, private val onEvent: Function1<*, *>, private val modifier: Modifier) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Bit 0 is set on the saved flags before updateChangedFlags adjusts them.
        ComposeHelpers.DismissButton(RuntimeFunctions.updateChangedFlags(changed or 1), onEvent, composer as Composer, modifier)
        return Unit
    }
}
