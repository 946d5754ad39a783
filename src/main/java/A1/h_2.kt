/*
 * Calls the camera controls composable again with the captured controller, modifier and tap
 * handler when Compose restarts this block.
 */
package A1

import app.chat.dispatch.RuntimeAccess
import app.ui.util.ComposeUtils

/** cameraControls' restart block (kind 26). */
class h_2(private val controller: app.camera.bind.u_2, private val modifier: androidx.compose.ui.Modifier?, private val onTap: Any?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed2: Any?): Any? {
        // The captured flags get their low bit set before RuntimeAccess.updateChangedFlags;
        // changed2 is not read.
        ComposeUtils.cameraControls(controller, modifier, onTap as gd.a_2?, composer as l2.o_2, RuntimeAccess.updateChangedFlags(changed or 1))
        return Unit
    }
}
