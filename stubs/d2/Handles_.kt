@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for Compose foundation's selection handle pieces under obfuscated names (internal there): F0 a handle's drag observer (the manager's),
// Anchor a selection's anchor (a its direction, b its offset), M_2 the OffsetProvider over a position provider, K_2 the handle's pointer input (kind 0: down and drag gestures through the observer).
package d2

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionAccess
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class F0(isStartHandle: Boolean, manager: n0_2) : P1.K0_2,
    TextDragObserver by SelectionAccess.handleDragObserver(manager.manager, isStartHandle)

class M_2(@JvmField val provider: () -> Any?) : OffsetProvider {
    override fun provide(): Offset = provider() as Offset? ?: Offset.Unspecified
}

class K_2(@JvmField val observer: P1.K0_2, @JvmField val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = detectDownAndDragGesturesWithObserver(observer)
}

data class Anchor(@JvmField val info: Any?) {
    val a: androidx.compose.ui.text.style.ResolvedTextDirection get() = SelectionAccess.anchorDirection(info)
    val b: Int get() = SelectionAccess.anchorOffset(info)
}
