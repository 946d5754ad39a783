// Stands in for Compose UI's PointerInputChange (DragEvent) and positionChange (PointerChanges, the change packed, x high)
// under readable names; plainly, for its pointer-interop filter's dispatch state and touch handler (internal there).
package input

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

typealias DragEvent = androidx.compose.ui.input.pointer.PointerInputChange

object PointerChanges {
    @JvmStatic fun positionChange(change: DragEvent, ignoreConsumed: Boolean): Long {
        val offset = if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()
        return (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

enum class DispatchState { Unknown, Dispatching, NotDispatching }

class TouchOwner(@JvmField val onTouchEvent: (MotionEvent) -> Any?)
