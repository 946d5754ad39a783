// Stands in for Compose text's TextFieldValue under an obfuscated name; w_2(mask, selection, text) is its constructor with the composition's default (mask bit 4), the selection packed.
package m3

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias w_2 = TextFieldValue

fun w_2(mask: Int, selection: Long, text: String): TextFieldValue = TextFieldValue(text, TextRange(app.compose.TextRanges.start(selection), app.compose.TextRanges.end(selection)))
