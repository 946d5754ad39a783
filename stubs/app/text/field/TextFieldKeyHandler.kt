// Plain stand-in for foundation's text field key input handler (internal there) under the name FunctionReferenceDispatcher's kind 10
// uses: the field's value and where a change goes, its key mapping, dead-key combiner, selection memory, layout and undo tracking.
package app.text.field

import android.view.KeyEvent
import app.text.editing.EditingContext
import app.text.input.EditorValue

class TextFieldKeyHandler(
    @JvmField val value: EditorValue,
    @JvmField val onValueChange: (EditorValue) -> Unit,
    @JvmField val editable: Boolean,
    @JvmField val keyMapping: KeyMapping,
    private val onCommands: (List<Any?>) -> Unit,
) {
    @JvmField val keyCombiner = KeyCombiner()
    @JvmField val selectionMemory = SelectionMemory()
    @JvmField val fieldState = FieldState()
    @JvmField val offsetTranslator: Any? = null
    @JvmField val undoTracker: UndoTracker? = UndoTracker()

    fun dispatchCommands(commands: List<Any?>) = onCommands(commands)

    /** Combines a dead key with the next key into one code point; none here: the event's own character, if it has one. */
    class KeyCombiner {
        fun consume(event: KeyEvent): Int? = event.unicodeChar.takeIf { it != 0 }
    }

    class SelectionMemory {
        @JvmField var anchor: Any? = null
    }

    class FieldState {
        fun currentLayout(): Any? = null
    }

    class UndoTracker {
        @JvmField var forceSnapshot = false
    }

    /** A key's command: whether it edits the text, and what it does to the editing context. */
    class KeyCommand(@JvmField val editsText: Boolean, @JvmField val edit: (EditingContext) -> Unit)

    fun interface KeyMapping {
        fun commandFor(event: KeyEvent): KeyCommand?
    }
}
