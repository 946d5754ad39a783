// Stands in for Compose foundation's lazy-layout internals that library lambdas of DispatchFunction1 use: invalidating the measurement scope (kind 9), the onDispose results of R8-merged effect lambdas (kinds 10, 11, 16, 19) and what they capture.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layout

import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.runtime.MutableState

object RemeasureTriggers {
    /** ObservableScopeInvalidator.invalidateScope on the state it wraps. */
    @JvmStatic
    fun fire(trigger: MutableState<Unit>) = ObservableScopeInvalidator(trigger).invalidateScope()
}

/** The onDispose result ([kind] names which lambda). */
class Disposer(val kind: Int, val target: Any?)

/** LazyLayoutPinnableItem, as kind 10 captures it. */
interface PinnableItem

/** What kind 11 captures. */
interface ItemHolder
