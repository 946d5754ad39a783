// Stands in for Compose UI members that ComposableContent calls by names R8 gave them, declared in its package: TextAlign's
// constructor from its value (internal in the library: 3 is Center, 5 Start), the label weight (FontWeight.Medium, the weight of
// the app's label style) and TextStyle's copy in its compiled form (the style, then colour, font size, weight and style; a set
// bit of the mask keeps the style's own value; the other fields, which the code never gives, are not read).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

fun TextAlign(value: Int): TextAlign = androidx.compose.ui.text.style.TextAlign(value)

val FontWeight.Companion.labelWeight: FontWeight get() = FontWeight.Medium

@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.copyWith(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, letterSpacing: Long, decoration: Any?,
    textAlign: Int, lineHeight: Long, fontFamily: Any?, indent: Any?, direction: Int, mask: Int,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) Color(color.toULong()) else style.color,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        fontStyle = if (given(3)) fontStyle else style.fontStyle,
    )
}
