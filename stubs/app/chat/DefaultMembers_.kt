// Stands in for the members R8 renamed on library classes that ServiceFactory reads: TextStyle.Default (Y_2.d), compose-richtext's RichTextStyle.Default (X_2.j), okio's Path.div (e) and Path.toFile (f).
package app.chat

import androidx.compose.ui.text.TextStyle
import com.halilibo.richtext.ui.RichTextStyle
import okio.Path

val TextStyle.Companion.d: TextStyle get() = TextStyle.Default

val RichTextStyle.Companion.j: RichTextStyle get() = RichTextStyle.Default

fun Path.e(child: String): Path = this / child

fun Path.f(): java.io.File = toFile()
