// Plain stand-ins for Compose foundation's selection pointer handlers (merged lambda classes b2_2 kind 3, S_2 kind 2; S_2 kind 4 is a transformable node's, in ZoomHandler.kt) under obfuscated names.
package B1

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class b2_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}

class S_2(@JvmField val kind: Int, @JvmField val a: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (kind == 4) transformGestures(a as zoom.ZoomStateHolder)
    }
}
