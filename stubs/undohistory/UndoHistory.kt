// Stands in for foundation's text undo manager (UndoManager, internal there) and change tracker under the names the text field's undo
// uses: the edits are recorded in the served undo manager; the edits one change of the text made.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package undohistory

import androidx.compose.foundation.text.input.internal.undo.TextUndoOperation
import androidx.compose.foundation.text.input.internal.undo.UndoManager
import edits.TrackedChange
import undo.TextChange

class UndoHistory {
    /** The served undo manager the edits go to. */
    private val manager = UndoManager<TextUndoOperation>()

    fun record(change: TextChange) {
        manager.record(change.operation)
    }
}

class ChangeTracker {
    @JvmField val changes = ArrayList<TrackedChange>()
}
