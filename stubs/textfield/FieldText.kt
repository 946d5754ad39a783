// Stands in for foundation's text field text (internal there) under the name the text field's undo and input connection use: the text and its selection.
package textfield

import androidx.compose.ui.text.TextRange

class FieldText(@JvmField val text: CharSequence, val selection: TextRange) : CharSequence by text {
    override fun toString() = text.toString()
}
