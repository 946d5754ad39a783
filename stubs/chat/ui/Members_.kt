// Stands in for the members R8 renamed on library classes that the code in package chat.ui reads: the snapshot's read observer (e), a lazy list's prefetch settings (a), a text field buffer's text, selection and composition (Y, k0, f, l0), a TextRange packed (a), a TextFieldValue's text (a, Y).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.TextRanges

internal fun Snapshot.e(): ((Any) -> Unit)? = readObserver

/** The list's prefetch settings: the served default strategy keeps its nested count (2) private. */
internal val LazyListState.a: PrefetchSettings get() = PrefetchSettings(2)

internal class PrefetchSettings(@JvmField val a: Int)

internal val TextFieldBuffer.Y: CharSequence get() = asCharSequence()

internal val TextFieldBuffer.k0: Long get() = TextRanges.pack(selection.start, selection.end)

internal fun TextFieldBuffer.f(selection: Long) {
    this.selection = TextRange(TextRanges.start(selection), TextRanges.end(selection))
}

internal val TextFieldBuffer.l0: TextRange? get() = composition

internal val TextRange.a: Long get() = TextRanges.pack(start, end)

internal val TextFieldValue.a: AnnotatedString get() = annotatedString

internal val AnnotatedString.Y: String get() = text
