// Stands in for Compose UI's composition locals (CompositionLocalsKt) under obfuscated names; b1_2 is ViewConfiguration.
package X2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Each field holds Compose UI's own local, but typed as CompositionLocal, so it can be read, not
 * provided, unlike Compose UI's ProvidableCompositionLocal.
 */
object s0_2 {
    @JvmField val f: CompositionLocal<Clipboard> = LocalClipboard
    @JvmField val g: CompositionLocal<GraphicsContext> = LocalGraphicsContext
    @JvmField val h: CompositionLocal<Density> = LocalDensity
    @JvmField val i: CompositionLocal<FocusManager> = LocalFocusManager
    @JvmField val l: CompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val n: CompositionLocal<LayoutDirection> = LocalLayoutDirection
    @JvmField val q: CompositionLocal<TextToolbar> = LocalTextToolbar
    @JvmField val s: CompositionLocal<ViewConfiguration> = LocalViewConfiguration
    @JvmField val v: CompositionLocal<Boolean> = LocalScrollCaptureInProgress
}

/** Clipboard */
typealias m0_2 = Clipboard

/** ViewConfiguration */
typealias b1_2 = ViewConfiguration
