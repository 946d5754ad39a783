// Stands in for Compose text's word iterator (WordIterator, internal there) under the name the caret's word moves use: each call
// is the served iterator's over the text, its private checks (the offset's range, a boundary, on or after a letter or digit)
// reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package wordnav

import androidx.compose.ui.text.android.selection.WordIterator
import java.util.Locale

class FocusTraversal(text: CharSequence, locale: Locale = Locale.getDefault()) {
    private val iterator = WordIterator(text, 0, text.length, locale)

    private fun private(name: String, offset: Int): Any? = try {
        WordIterator::class.java.getDeclaredMethod(name, Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(iterator, offset)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }

    fun checkOffset(offset: Int) {
        private("checkOffsetIsValid", offset)
    }

    fun nextBoundary(offset: Int): Int = iterator.nextBoundary(offset)

    fun previousBoundary(offset: Int): Int = iterator.prevBoundary(offset)

    fun isBoundary(offset: Int): Boolean = private("isBoundary", offset) as Boolean

    fun isOnLetterOrDigit(offset: Int): Boolean = private("isOnLetterOrDigitOrEmoji", offset) as Boolean

    fun isAfterLetterOrDigit(offset: Int): Boolean = private("isAfterLetterOrDigitOrEmoji", offset) as Boolean

    fun isOnPunctuation(offset: Int): Boolean = iterator.isOnPunctuation(offset)

    fun isAfterPunctuation(offset: Int): Boolean = iterator.isAfterPunctuation(offset)
}
