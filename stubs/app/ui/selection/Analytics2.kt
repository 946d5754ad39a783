// Plain stand-in for Compose foundation's TextFieldSelectionManager (internal there) under the name the code uses: the field's current value, its offset mapping and the floating toolbar.
package app.ui.selection

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

abstract class Analytics2 {
    @JvmField var textOptions: OffsetMapping = OffsetMapping.Identity

    abstract fun currentValue(): TextFieldValue

    abstract fun showToolbar()

    abstract fun hideToolbar()
}
