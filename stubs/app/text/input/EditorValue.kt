// Plain stand-ins for foundation's text field value and its commit command (internal there): text and packed selection (start high, end low).
package app.text.input

class EditorValue(@JvmField val text: String, @JvmField val selection: Long) {
    companion object {
        /** copy(text, selection, composition) with its default mask; the composition is not kept. */
        @JvmStatic
        fun copyWith(value: EditorValue, text: String?, selection: Long, mask: Int): EditorValue =
            EditorValue(if (mask and 1 != 0 || text == null) value.text else text, if (mask and 2 != 0) value.selection else selection)
    }
}

class CommitTextCommand(@JvmField val text: String, @JvmField val newCursorPosition: Int)
