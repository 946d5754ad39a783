// Stands in for foundation text's link internals used by ActionInvoker kinds 10 and 11: TextLinkScope, LinksTextMeasurePolicy and the link clip shape (internal or private there).
package app.textfield

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.text.SpanGeometry
import app.text.TextRangeSpec
import app.ui.actions2.OutlinePath

/** TextLinkScope: the text and the state of its layout. */
interface ChatViewModelState {
    val text: AnnotatedString
    val layoutState: State<Any?>

    companion object {
        /** The link range still visible in [layout] (a private function of TextLinkScope). */
        @JvmStatic fun selectionRange(range: TextRangeSpec, layout: SpanGeometry): TextRange? =
            throw UnsupportedOperationException("TextLinkScope's visible link range is private to Compose foundation")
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

/** BasicText's measureWithTextRangeMeasureConstraints (private there). */
object ChildPages {
    @JvmStatic fun resolve(measurables: List<*>, shouldMeasureLinks: () -> Boolean): List<*>? =
        throw UnsupportedOperationException("measureWithTextRangeMeasureConstraints is private to Compose foundation")
}
