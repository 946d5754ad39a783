// Stands in for compose-richtext's RichTextStringStyle(codeStyle, linkStyle) under an obfuscated name, with its default mask.
// Mask bits 6 and 7 give them their defaults (the other styles, which the code never sets, keep theirs).
package Ia

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.halilibo.richtext.ui.string.RichTextStringStyle

fun r_2(codeStyle: SpanStyle?, linkStyle: TextLinkStyles?, mask: Int) = RichTextStringStyle(
    codeStyle = if (mask and 64 != 0) null else codeStyle,
    linkStyle = if (mask and 128 != 0) null else linkStyle,
)
