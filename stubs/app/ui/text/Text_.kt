// Stands in for Compose text's TextLayoutInput (LayoutInput, made with packed constraints), TextLayoutResult (LayoutResult: its size packed, the served result made from it), MultiParagraph (TextLayoutWords) and TextRange's Zero and collapsed check under the names the code uses.
package app.ui.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.ui.unit.Constraints

typealias LayoutInput = TextLayoutInput

fun LayoutInput(
    text: AnnotatedString, style: TextStyle, placeholders: List<AnnotatedString.Range<Placeholder>>, maxLines: Int,
    softWrap: Boolean, overflow: TextOverflow, density: Density, layoutDirection: LayoutDirection,
    fontResolver: FontFamily.Resolver, constraints: Long,
): TextLayoutInput = TextLayoutInput(
    text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontResolver, Constraints.box(constraints),
)

typealias TextLayoutWords = MultiParagraph

/** A layout: its input, its paragraphs and its size (width high, height low). */
data class LayoutResult(val input: TextLayoutInput, val paragraphs: MultiParagraph, val size: Long) {
    private val real = TextLayoutResult(input, paragraphs, IntSize((size shr 32).toInt(), size.toInt()))

    val firstBaseline: Float get() = real.firstBaseline
    val lastBaseline: Float get() = real.lastBaseline

    fun cursorRect(offset: Int) = real.getCursorRect(offset)
}

object TextRange {
    val Zero = androidx.compose.ui.text.TextRange.Zero

    @JvmStatic fun isCollapsed(range: androidx.compose.ui.text.TextRange): Boolean = range.collapsed
}
