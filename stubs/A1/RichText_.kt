// Stands in for the members R8 renamed on compose-richtext's style that the code in package A1 reads: RichTextStyle's
// paragraphSpacing (a) and the boxed TextUnit's value (a).
package A1

import androidx.compose.ui.unit.TextUnit
import com.halilibo.richtext.ui.RichTextStyle

internal val RichTextStyle.a: TextUnit? get() = paragraphSpacing
/** The value inside a boxed (nullable) TextUnit. */
internal val TextUnit.a: TextUnit get() = this
