// Stands in for the runtime's Composer.Companion under a readable name (Empty, the "nothing remembered yet" marker).
package app.chat.dispatch

import androidx.compose.runtime.Composer as RealComposer

object ComposerDefaults {
    @JvmField val Empty: Any = RealComposer.Empty
}
