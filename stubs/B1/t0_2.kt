// Stands in for foundation's cursor draw block (a merged lambda there, kind 2) under an obfuscated name: after the content it
// draws the cursor, a 2 dp line in the brush at the selection's place in the laid-out text, with the blink's alpha.
package B1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
class t0_2(
    private val animation: Z1.v_2,
    private val offsetMapping: OffsetMapping,
    private val value: TextFieldValue,
    private val state: P1.x0_2,
    private val brush: Brush,
    kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val alpha = animation.cursorAlpha
        if (alpha == 0f) return@with
        val offset = offsetMapping.originalToTransformed(value.selection.start)
        val rect = state.layoutResult?.getCursorRect(offset) ?: Rect(0f, 0f, 0f, size.height)
        val width = 2.dp.toPx()
        val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2).coerceAtLeast(width / 2)
        drawLine(brush, Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = alpha)
    }
}
