// Stands in for Compose UI text's Paragraph and its constructor from intrinsics (maxLines, overflow as its int value, packed constraints).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package text

import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

typealias TextParagraph = androidx.compose.ui.text.Paragraph

private val overflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)

fun TextParagraph(intrinsics: ParagraphIntrinsics, maxLines: Int, overflow: Int, constraints: Long): TextParagraph =
    androidx.compose.ui.text.Paragraph(intrinsics, Constraints(constraints), maxLines, overflows[overflow - 1])
