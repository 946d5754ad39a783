// Stands in for Compose foundation's prepared text field selection (internal there) under the name the code uses: the value's text, its selection packed
// (start in the high 32 bits, end, the cursor, in the low ones) and the offsets a deletion by word or by line reaches from the cursor (the layout's lines where there is one).
package editing

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import java.text.BreakIterator

class EditState(val content: TextFieldValue, private val layout: TextLayoutResult? = null) {
    val selection: Long get() = (content.selection.start.toLong() shl 32) or (content.selection.end.toLong() and 0xFFFFFFFFL)

    private val cursor get() = content.selection.end
    private val text get() = content.text

    private fun words() = BreakIterator.getWordInstance().also { it.setText(text) }

    fun previousWordOffset(): Int? = words().preceding(cursor).takeIf { it != BreakIterator.DONE }

    fun nextWordOffset(): Int? = words().following(cursor).takeIf { it != BreakIterator.DONE }

    fun lineStartOffset(): Int? =
        layout?.let { it.getLineStart(it.getLineForOffset(cursor)) } ?: (text.lastIndexOf('\n', cursor - 1) + 1)

    fun lineEndOffset(): Int? =
        layout?.let { it.getLineEnd(it.getLineForOffset(cursor), visibleEnd = true) } ?: text.indexOf('\n', cursor).let { if (it == -1) text.length else it }
}
