package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import app.brivevel.BriveVelState
import composeutil.composeIn

/** The memory and data settings screen's composables, called in compiled form. */
object DataControlsComposables {
    /** The screen's body in [modifier]: an empty box (what it shows from its state is not known). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun renderBriveVel(state: BriveVelState, modifier: Modifier, composer: Any?, changed: Int, defaults: Int) = composeIn(composer) { Box(modifier) }
}
