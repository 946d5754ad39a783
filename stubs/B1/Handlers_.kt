// Stands in for pointer handlers under obfuscated names (merged lambda classes): b2_2 kind 3 is a selection manager's clear-on-tap
// handler, S_2 kind 2 updateSelectionTouchMode's handler (both Compose foundation's, handed on through SelectionAccess); S_2 kind 4
// is a transformable node's, in ZoomHandler.kt.
package B1

import androidx.compose.foundation.text.selection.SelectionAccess
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class b2_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : PointerInputEventHandler {
    /** Kind 3: a tap that asks to clear manager [a]'s selection calls [b]. */
    override suspend fun PointerInputScope.invoke() {
        @Suppress("UNCHECKED_CAST")
        val handler = SelectionAccess.clearOnTap((a as d2.n0_2).manager) { (b as () -> Any?).invoke(); Unit }
        with(handler) { invoke() }
    }
}

class S_2(@JvmField val kind: Int, @JvmField val a: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            4 -> transformGestures(a as zoom.ZoomStateHolder)
            else -> with(SelectionAccess.touchModeHandler { (a as d2.H_2).on(it) }) { invoke() }
        }
    }
}
