// Stands in for Compose UI's InputMode under the name the code uses; plain stand-in for a text selection handle as a merged lambda (DispatchLambda kind 20) positions it (internal in foundation).
package handles

import androidx.compose.runtime.State

typealias InputMode = androidx.compose.ui.input.InputMode

interface HandleNode {
    val isActive: Boolean
    val manager: Manager
    val anchor: Any?
    val direction: Any?
    val sizeState: State<Any?>

    interface Manager {
        val inputMode: State<Any?>
    }
}
