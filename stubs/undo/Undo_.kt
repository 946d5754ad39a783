// Stands in for foundation's text undo operation and its kinds under the names the text field's undo uses: an edit at start replacing before
// with after, the selections around it, when it was made and whether it may merge with the next; an insert, a delete or a replace, and for a
// delete where the cursor was (Start: it moved back, as a backspace; End: it stayed, as a forward delete; Inner: a selection was deleted).
package undo

import androidx.compose.ui.text.TextRange

enum class ChangeType { Insert, Delete, Replace }

enum class ChangeAnchor { Start, End, Inner, NotByUser }

class TextChange(
    @JvmField val start: Int,
    @JvmField val before: String,
    @JvmField val after: String,
    val cursorBefore: TextRange,
    val cursorAfter: TextRange,
    @JvmField val timestamp: Long = System.currentTimeMillis(),
    @JvmField val canMerge: Boolean = true,
) {
    val type: ChangeType
        get() = when {
            before.isEmpty() && after.isNotEmpty() -> ChangeType.Insert
            after.isEmpty() && before.isNotEmpty() -> ChangeType.Delete
            else -> ChangeType.Replace
        }

    val anchor: ChangeAnchor
        get() = when {
            type != ChangeType.Delete -> ChangeAnchor.NotByUser
            !cursorBefore.collapsed -> ChangeAnchor.Inner
            cursorAfter.start < cursorBefore.start -> ChangeAnchor.Start
            else -> ChangeAnchor.End
        }
}
