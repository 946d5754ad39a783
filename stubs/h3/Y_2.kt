// Stands in for Compose text's TextStyle under an obfuscated name.
package h3

typealias Y_2 = androidx.compose.ui.text.TextStyle

/**
 * TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, ...) as R8 left it; a set bit of mask takes that parameter's
 * default (bit 5 is fontFamily's, as in the library's own order). The trailing values are the defaulted ones.
 */
fun Y_2(
    color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: Any?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, a6: Any?, a7: Int, a8: Int, a9: Long, mask: Int,
): Y_2 = Y_2(
    color = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()),
    fontSize = if (mask and 2 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else u3.o_2(fontSize),
    fontWeight = if (mask and 4 != 0) null else fontWeight,
    fontFamily = if (mask and 32 != 0) null else fontFamily,
)
