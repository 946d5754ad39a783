// Stands in for foundation's text undo manager and change tracker under the names the text field's undo uses: the recorded edits, last on top;
// the edits one change of the text made.
package undohistory

import edits.TrackedChange
import undo.TextChange

class UndoHistory {
    @JvmField val undoStack = ArrayList<TextChange>()

    fun record(change: TextChange) {
        undoStack.add(change)
    }
}

class ChangeTracker {
    @JvmField val changes = ArrayList<TrackedChange>()
}
