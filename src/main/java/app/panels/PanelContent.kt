package app.panels

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier

/** A panel shown while it is open, handing its events to the callback given; what it holds is not in the code, so it is empty. */
object PanelContent {
    @JvmStatic fun show(changed: Int, onEvent: (Any?) -> Any?, p2: Any?, composer: Any?, modifier: Modifier) =
        composeutil.composeIn(composer) { Box(modifier) }
}
