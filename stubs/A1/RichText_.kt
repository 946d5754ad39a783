// Stands in for R8-renamed members the code in package A1 reads: RichTextStyle.paragraphSpacing and a boxed TextUnit's value.
// Both are read as a.
package A1

import androidx.compose.ui.unit.TextUnit
import com.halilibo.richtext.ui.RichTextStyle

internal val RichTextStyle.a: TextUnit? get() = paragraphSpacing
/** The value inside a boxed (nullable) TextUnit. */
internal val TextUnit.a: TextUnit get() = this
