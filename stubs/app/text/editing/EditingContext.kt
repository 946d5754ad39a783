// Plain stand-in for foundation's text editing buffer a key command runs in (internal there): the value's text and selection as edited.
package app.text.editing

import app.text.input.EditorValue

class EditingContext(value: EditorValue, @JvmField val offsetTranslator: Any?, @JvmField val layout: Any?, @JvmField val selectionMemory: Any?) {
    @JvmField var text: String = value.text
    @JvmField var selection: Long = value.selection
}
