/*
 * Renders a call session's connection status as text inside a composer the caller passes.
 */
package indicators

import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import call.CallSession
import composeutil.composeIn

/** Shows where the call's connection stands. */
object CallIndicators {
    @JvmStatic
    fun callIndicator(session: CallSession, modifier: Modifier, composer: Any?, changed: Int) = composeIn(composer) {
        // collectAsState reads the state again on each emission, so the text follows the
        // connection as it changes.
        Text(session.state.collectAsState().value.connectionStatus.name, modifier)
    }
}
