// Stands in for Compose UI's suspending pointer input under obfuscated names: N_2 SuspendingPointerInputModifierNode, L_2 AwaitPointerEventScope.
package Q2

typealias N_2 = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode

typealias L_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
