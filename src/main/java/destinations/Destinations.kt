package destinations

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import screen.ScreenAction
import screen.ScreenContext

/** A navigation child's destination: a static screen or a screen with content of its own. */
interface Destination

/** A destination shown as the static screen. */
interface StaticDestination : Destination

/** A destination that draws its own content. */
interface ContentDestination : Destination {
    @Composable
    fun Content(action: ScreenAction, context: ScreenContext, padding: PaddingValues)
}
