// Stands in for Compose's TextStyle.copy with its default mask (bit 0 colour, 1 font size, 2 weight, 3 style, 7 letter spacing, 15 text align, 17 line height, 21 line break) under the name the code uses.
package app.textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextAppearance {
    @JvmStatic
    fun copyWith(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, letterSpacing: Long, fontFamily: Any?,
        textAlign: Int, lineHeight: Long, textDecoration: Any?, shadow: Any?, lineBreak: Int, mask: Int,
    ): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) unit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontStyle = if (given(3)) fontStyle else style.fontStyle,
            letterSpacing = if (given(7)) unit(letterSpacing) else style.letterSpacing,
            textAlign = if (given(15)) TextAlign.values().firstOrNull { it.hashCode() == textAlign } ?: TextAlign.Unspecified else style.textAlign,
            lineHeight = if (given(17)) unit(lineHeight) else style.lineHeight,
            lineBreak = if (given(21)) listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph).firstOrNull { it.hashCode() == lineBreak } ?: LineBreak.Unspecified else style.lineBreak,
        )
    }

    /** A packed TextUnit: its type (sp, em) in the high word, the value's float bits in the low one. */
    private fun unit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }
}
