// Stands in for Compose UI's TextStyle under the name ComposableContent uses, and for its constructor in the packed form the
// code calls (colour, font size, weight, style, family, letter spacing, decoration, alignment, direction, line height; a set
// bit of the mask leaves that field to its default; letter spacing, alignment, direction and line height, which the code
// never gives, are not read).
package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

typealias TextStyle2 = TextStyle

@Suppress("UNUSED_PARAMETER")
fun TextStyle2(
    color: Long, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: Int, textDirection: Int, lineHeight: Long, mask: Int,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return TextStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) fontSize else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontStyle = if (given(3)) fontStyle else null,
        fontFamily = if (given(4)) fontFamily else null,
        textDecoration = if (given(6)) textDecoration else null,
    )
}
