// Stands in for compose-richtext's scope, style, current style and style defaults under obfuscated names (W_2, X_2, Y_2).
// W_2 RichTextScope, X_2 RichTextStyle, Y_2 currentRichTextStyle (b) and resolveDefaults (c); V_2 is in V_2.java.
package Ga

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.chat.dispatch.Composers
import com.halilibo.richtext.ui.CodeBlockStyle
import com.halilibo.richtext.ui.ListStyle
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.TableStyle
import com.halilibo.richtext.ui.currentRichTextStyle
import com.halilibo.richtext.ui.resolveDefaults
import com.halilibo.richtext.ui.string.RichTextStringStyle

typealias W_2 = RichTextScope
typealias X_2 = RichTextStyle

/**
 * RichTextStyle(paragraphSpacing, headingStyle, listStyle, codeBlockStyle, tableStyle, stringStyle) with its default mask as the
 * code's build of the library numbers it: bits 0, 1, 2, 4, 5 and 8 for these six; the styles it never sets (bits 3, 6, 7) keep
 * their defaults. A masked style is null, the library's default.
 */
@Suppress("UNCHECKED_CAST")
fun X_2(paragraphSpacing: Any?, headingStyle: Any?, listStyle: Any?, codeBlockStyle: Any?, tableStyle: Any?, stringStyle: Any?, mask: Int) =
    RichTextStyle(
        paragraphSpacing = if (mask and 1 != 0) null else paragraphSpacing as TextUnit?,
        headingStyle = if (mask and 2 != 0) null else headingStyle as ((Int, TextStyle) -> TextStyle)?,
        listStyle = if (mask and 4 != 0) null else listStyle as ListStyle?,
        codeBlockStyle = if (mask and 16 != 0) null else codeBlockStyle as CodeBlockStyle?,
        tableStyle = if (mask and 32 != 0) null else tableStyle as TableStyle?,
        stringStyle = if (mask and 256 != 0) null else stringStyle as RichTextStringStyle?,
    )

object Y_2 {
    /** RichTextScope.currentRichTextStyle, read with the caller's composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(scope: RichTextScope, composer: Any?): RichTextStyle {
        val read: @Composable () -> RichTextStyle = { scope.currentRichTextStyle }
        return (read as (Composer, Int) -> RichTextStyle).invoke(Composers.unwrap(composer), 0)
    }

    @JvmStatic fun c(style: RichTextStyle): RichTextStyle = style.resolveDefaults()
}
