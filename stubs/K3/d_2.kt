// Stands in for foundation's SelectionContainer under an obfuscated name (k(modifier, content); mask bit 0: a plain modifier).
package K3

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composeutil.composeIn

object d_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(modifier: Modifier?, content: Any?, composer: Any?, changed: Int, mask: Int) = composeIn(composer) {
        SelectionContainer(if (mask and 1 != 0 || modifier == null) Modifier else modifier) {
            (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        }
    }
}
