// Plain stand-in for Compose foundation's TextFieldSelectionManager (internal there) under the name the code uses: the field's current value, its offset mapping, the floating toolbar and whether a handle is in view.
package app.ui.selection

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

abstract class Analytics2 {
    @JvmField var textOptions: OffsetMapping = OffsetMapping.Identity

    abstract fun currentValue(): TextFieldValue

    abstract fun showToolbar()

    abstract fun hideToolbar()

    /** Whether the start (or end) handle lies within the field's visible bounds. */
    abstract fun isHandleVisible(isStartHandle: Boolean): Boolean
}
