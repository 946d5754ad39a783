// Stands in for the runtime's Composer.Companion (n.a = Composer.Empty, the "nothing remembered yet" marker).
package app.chat.dispatch

import androidx.compose.runtime.Composer as RealComposer

object n {
    @JvmField val a: Any = RealComposer.Empty
}
