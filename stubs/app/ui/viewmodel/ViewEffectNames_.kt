// Stands in for the members R8 renamed that ViewEffectHandler calls, declared in its package: a key lambda (Function2Impl kind 7: the
// key of the item at an index), the coordinates' attachment and bounds, the window's focus (FeatureGate.enabled), the selection handles'
// visibility (q0_2.z), the legacy text field state's fields (measure, hasFlag, first, second, selectionState) and the input session's
// service and platform (the layout reaches the platform through the session, which sends it only while it is open).
package app.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.IntSize
import app.ui.text.LayoutResult
import com.google.android.gms.internal.play_billing.q0_2
import java.util.concurrent.atomic.AtomicReference

class Function2Impl(@JvmField val kind: Int, @JvmField val keys: (Any?, Any?) -> Any?, @JvmField val items: app.ui.collections.ItemList) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = keys(index, items[index])
}

internal fun LayoutCoordinates.isAttached(): Boolean = isAttached

internal fun LayoutCoordinates.localBoundsOf(source: LayoutCoordinates, clipBounds: Boolean): Rect = localBoundingBoxOf(source, clipBounds)

internal fun WindowInfo.enabled(): Boolean = isWindowFocused

internal fun q0_2.Companion.z(manager: app.ui.selection.Analytics2, isStartHandle: Boolean): Boolean = manager.isHandleVisible(isStartHandle)

internal val PageViewModel.hasFlag: MutableState<Any?> get() = stateHolder
internal val PageViewModel.selectionState: MutableState<Boolean> get() = secondary

internal val TextInputSession.service: SessionService get() = SessionService(this)
internal val TextInputSession.platform: SessionService get() = SessionService(this)

/** An input session seen as its service (active: the session while it is open) and its platform (updateLayout). */
internal class SessionService(private val session: TextInputSession) {
    val active = AtomicReference(if (session.isOpen) session else null)

    fun updateLayout(value: TextFieldValue, mapping: OffsetMapping, layout: LayoutResult, transform: (Matrix) -> Unit, inner: Rect, outer: Rect) =
        session.updateTextLayoutResult(value, mapping, TextLayoutResult(layout.input, layout.paragraphs, IntSize((layout.size shr 32).toInt(), layout.size.toInt())), transform, inner, outer)
}
