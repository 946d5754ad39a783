// Stands in for compose-richtext's list, code block and table styles under obfuscated names: O_2.a a list style with its
// items' spacing, k_2 CodeBlockStyle(textStyle, modifier, padding, wordWrap), r0_2 a table style. The served version's
// table style has no width (l_2, the most a table takes) or column spacing (s_2.a): those stay here, and r0_2 keeps the
// library's table defaults.
package Ga

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.halilibo.richtext.ui.CodeBlockStyle
import com.halilibo.richtext.ui.ListStyle
import com.halilibo.richtext.ui.TableStyle

object O_2 {
    @JvmStatic fun a(itemSpacing: TextUnit): ListStyle = ListStyle(itemSpacing = itemSpacing)
}

fun k_2(textStyle: TextStyle, modifier: Modifier, padding: TextUnit, wordWrap: Boolean): CodeBlockStyle =
    CodeBlockStyle(textStyle, modifier, padding, wordWrap)

class l_2(@JvmField val maxWidth: Float)

object s_2 {
    @JvmField val a = Any()
}

fun r0_2(width: l_2?, cellSpacing: Float, columnSpacing: Any?, mask: Int): TableStyle = TableStyle()
