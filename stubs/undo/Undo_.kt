// Stands in for foundation's text undo operation and its kinds (TextUndoOperation, TextEditType, TextDeleteType; internal there) under the
// names the text field's undo uses: an edit at start replacing before with after, the selections around it, when it was made and whether it
// may merge with the next, held as the served operation, whose kind (insert, delete or replace) and, for a delete, where the cursor was
// (Start: it moved back, as a backspace; End: it stayed, as a forward delete; Inner: a selection was deleted) are the library's.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package undo

import androidx.compose.foundation.text.input.internal.undo.TextUndoOperation
import androidx.compose.ui.text.TextRange

enum class ChangeType { Insert, Delete, Replace }

enum class ChangeAnchor { Start, End, Inner, NotByUser }

class TextChange(
    start: Int,
    before: String,
    after: String,
    cursorBefore: TextRange,
    cursorAfter: TextRange,
    timestamp: Long = System.currentTimeMillis(),
    canMerge: Boolean = true,
) {
    /** The served operation. */
    internal val operation = TextUndoOperation(start, before, after, cursorBefore, cursorAfter, timestamp, canMerge)

    val start: Int get() = operation.index
    val before: String get() = operation.preText
    val after: String get() = operation.postText
    val cursorBefore: TextRange get() = operation.preSelection
    val cursorAfter: TextRange get() = operation.postSelection
    val timestamp: Long get() = operation.timeInMillis
    val canMerge: Boolean get() = operation.canMerge

    val type: ChangeType get() = ChangeType.valueOf(operation.textEditType.name)

    val anchor: ChangeAnchor get() = ChangeAnchor.valueOf(operation.deletionType.name)
}
