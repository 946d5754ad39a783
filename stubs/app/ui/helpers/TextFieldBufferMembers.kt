// Stands in for TextFieldBuffer's members under the obfuscated names UiHelpers reads (Y text, k0 / f selection, c replace).
package app.ui.helpers

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.TextRange
import app.compose.TextRanges

internal val TextFieldBuffer.Y: CharSequence get() = asCharSequence()

internal var TextFieldBuffer.k0: Long
    get() = TextRanges.pack(selection.start, selection.end)
    set(value) { selection = TextRange(TextRanges.start(value), TextRanges.end(value)) }

internal fun TextFieldBuffer.f(selection: Long) { k0 = selection }

internal fun TextFieldBuffer.c(start: Int, end: Int, text: CharSequence) = replace(start, end, text)
