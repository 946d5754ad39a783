// Stands in for a member R8 renamed on a library class that the code in package json calls: a text field buffer's composition setter (e; null ends the composition).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.TextRange

internal fun TextFieldBuffer.e(composition: TextRange?) {
    if (composition == null) commitComposition() else setComposition(composition.start, composition.end)
}
