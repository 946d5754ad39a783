// Stands in for Compose UI's pointer input (F_2.b = pointerInput(key, handler); F_2.a = SuspendingPointerInputModifierNode(handler), and as a value what R8 left of its class initialisation; x_2 = PointerInputScope) under obfuscated names.
package Q2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.pointerInput

object F_2 {
    @JvmStatic fun b(m: Modifier, key1: Any?, block: PointerInputEventHandler): Modifier = m.pointerInput(key1, block)
    @JvmStatic fun a(handler: PointerInputEventHandler): SuspendingPointerInputModifierNode = SuspendingPointerInputModifierNode(handler)
    @JvmField val a: Any = this
}

typealias x_2 = androidx.compose.ui.input.pointer.PointerInputScope
