// Stands in for Compose text style values that the text savers save and restore under obfuscated names: e(mask) is TextDecoration by its mask (internal constructor there: combined from the public decorations); r_2 and s_2 (a value and a flag) are plain, not identified beyond their shape.
package s3

import androidx.compose.ui.text.style.TextDecoration

fun e(mask: Int): TextDecoration = TextDecoration.combine(
    listOfNotNull(
        TextDecoration.Underline.takeIf { mask and 1 != 0 },
        TextDecoration.LineThrough.takeIf { mask and 2 != 0 },
    ),
)

class r_2(@JvmField val a: Int)

class s_2(@JvmField val a: Int, @JvmField val b: Boolean)
