// Stands in for Compose text's word iterator (internal there) under the name the caret's word moves use: word boundaries of a text from a
// word break iterator, and whether an offset is on or after a letter or digit, or punctuation.
package wordnav

import java.text.BreakIterator
import java.util.Locale

class FocusTraversal(private val text: CharSequence, locale: Locale = Locale.getDefault()) {
    private val iterator = BreakIterator.getWordInstance(locale).also { it.setText(text.toString()) }

    fun checkOffset(offset: Int) = require(offset in 0..text.length) { "Invalid offset: $offset. Valid range is [0 , ${text.length}]" }

    fun nextBoundary(offset: Int): Int = iterator.following(offset.coerceIn(0, text.length)).let { if (it == BreakIterator.DONE) -1 else it }

    fun previousBoundary(offset: Int): Int = iterator.preceding(offset.coerceIn(0, text.length)).let { if (it == BreakIterator.DONE) -1 else it }

    fun isBoundary(offset: Int): Boolean = iterator.isBoundary(offset.coerceIn(0, text.length))

    fun isOnLetterOrDigit(offset: Int): Boolean = offset in 0 until text.length && Character.isLetterOrDigit(text[offset])

    fun isAfterLetterOrDigit(offset: Int): Boolean = offset in 1..text.length && Character.isLetterOrDigit(text[offset - 1])

    fun isOnPunctuation(offset: Int): Boolean = offset in 0 until text.length && isPunctuation(text[offset])

    fun isAfterPunctuation(offset: Int): Boolean = offset in 1..text.length && isPunctuation(text[offset - 1])

    private fun isPunctuation(c: Char) = when (Character.getType(c)) {
        Character.CONNECTOR_PUNCTUATION.toInt(), Character.DASH_PUNCTUATION.toInt(), Character.END_PUNCTUATION.toInt(),
        Character.FINAL_QUOTE_PUNCTUATION.toInt(), Character.INITIAL_QUOTE_PUNCTUATION.toInt(), Character.OTHER_PUNCTUATION.toInt(),
        Character.START_PUNCTUATION.toInt() -> true
        else -> false
    }
}
