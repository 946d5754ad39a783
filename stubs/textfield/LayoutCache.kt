// Plain stand-ins for Compose foundation's text field state pieces that merged lambdas (DispatchLambda kinds 18, 19) read (internal there): the field's snapshot, and the layout cache that lays out once both its input and measure snapshots are set.
package textfield

import androidx.compose.runtime.State
import text.TextLayout

interface FieldState {
    fun snapshot(): Any?
}

interface InputSnapshot

interface MeasureSnapshot

interface LayoutHolder {
    val cache: LayoutCache

    interface LayoutCache {
        val inputState: State<Any?>
        val measureState: State<Any?>
        fun layout(input: InputSnapshot, measure: MeasureSnapshot): TextLayout?
    }
}
