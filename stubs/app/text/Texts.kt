// Stands in for Compose UI text's TextLayoutResult and AnnotatedString.Range as the link clip lambda (ActionInvoker kind 11) reads them. TextUtils2 stands in for CameraX's ImageProxy and a zoomable's scaleBy.
package app.text

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import app.ui.actions2.OutlinePath

typealias TextRangeSpec = AnnotatedString.Range<*>

/** A text layout result; every member hands on to [real]. */
class SpanGeometry(val real: TextLayoutResult) {
    val input: TextLayoutInput get() = real.layoutInput
    val paragraphs: Paragraphs get() = Paragraphs(real.multiParagraph)
    fun pathForRange(start: Int, end: Int): OutlinePath = OutlinePath(real.getPathForRange(start, end))
    fun boxAt(offset: Int): Rect = real.getBoundingBox(offset)

    /** Its MultiParagraph. */
    class Paragraphs(private val real: MultiParagraph) {
        fun lineForOffset(offset: Int): Int = real.getLineForOffset(offset)
    }
}

/** CameraX's ImageProxy as DelegateWrapper's image reader kinds hand it on (R8 merged the zoomable's helper below into it). */
interface TextUtils2 {
    val width: Int
    val height: Int
    val info: app.frame.FrameInfo

    companion object {
        /** A zoomable's scaleBy(target, factor, pan, centroid) with its default mask: the pan (bit 2) is left at zero. */
        @JvmStatic fun scaleBy(target: app.transform.TransformTarget, factor: Float, pan: Long, centroid: Long, mask: Int) =
            target.scaleBy(factor, centroid)
    }
}
