// Stands in for Compose text's TextAlign (k_2(value), boxed) and TextDecoration (l_2.c = Underline) under obfuscated names.
package s3

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End: the order of TextAlign.values()). */
fun k_2(value: Int): TextAlign = TextAlign.values()[value - 1]

object l_2 {
    @JvmField val c: TextDecoration = TextDecoration.Underline
}
