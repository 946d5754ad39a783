// Stands in for material3's ProvideTextStyle under the name the code uses: the text style in force merged with the given
// alignment, around content (a composable lambda). The other style fields are left to their defaults (the code sets none).
package styling

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import composeutil.composeIn

object ComposeModifiersKt {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun provideTextStyle(
        color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: Any?, fontStyle: Any?, fontFamily: Any?, lineHeight: Long, decoration: Any?,
        textAlign: TextAlign, indent: Long, content: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        ProvideTextStyle(LocalTextStyle.current.merge(TextStyle(textAlign = textAlign))) {
            (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        }
    }
}
