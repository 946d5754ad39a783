// Stands in for foundation text's link internals used by ActionInvoker kinds 10 and 11: TextLinkScope, LinksTextMeasurePolicy and the link clip shape (internal or private there).
// BasicText's measuring of the links hands on to the library's (through TextLinkAccess); the visible link range is TextLinkScope's
// private function: a plain stand-in here, written from the clip lambda that asks for it.
package app.textfield

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import app.text.SpanGeometry
import app.text.TextRangeSpec
import app.unit.Long2
import app.ui.actions2.OutlinePath

/** TextLinkScope: the text and the state of its layout. */
interface ChatViewModelState {
    val text: AnnotatedString
    val layoutState: State<Any?>

    companion object {
        /** The part of the link [range] that [layout] shows (its text may end before the link does), null if none. */
        @JvmStatic fun selectionRange(range: TextRangeSpec, layout: SpanGeometry): TextRange? {
            val visibleEnd = layout.real.getLineEnd(layout.real.lineCount - 1, visibleEnd = true)
            return if (range.start >= visibleEnd) null else TextRange(range.start, minOf(range.end, visibleEnd))
        }
    }
}

/** LinksTextMeasurePolicy: whether links are measured. */
interface ProtoResult {
    val provider: () -> Boolean
}

/** The shape that clips a link to its path. */
class TextLayoutWords(private val path: OutlinePath) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = Outline.Generic(path.real)
}

/** BasicText's measureWithTextRangeMeasureConstraints: each link's placeable and where it goes (its IntOffset read packed). */
object ChildPages {
    @JvmStatic fun resolve(measurables: List<*>, shouldMeasureLinks: () -> Boolean): List<*>? =
        TextLinkAccess.measure(measurables, shouldMeasureLinks)?.map { entry ->
            val (placeable, offset) = entry as Pair<*, *>
            placeable to (offset as (() -> Any?)?)?.let { { Packed((it() as IntOffset).packedValue) } }
        }

    private class Packed(override val packed: Long) : Long2
}
