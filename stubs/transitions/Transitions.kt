// Stands in for Compose animation's AnimatedVisibility(visible, modifier, content) with its default enter and exit transitions,
// as the compiled-form code calls it (the stand-in composer, a composable lambda of the scope).
package transitions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composers

object Transitions {
    @JvmStatic
    fun visibleContent(visible: Boolean, modifier: Modifier?, content: t2.d_2, composer: l2.o_2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            AnimatedVisibility(visible, modifier ?: Modifier, content = content as @Composable AnimatedVisibilityScope.() -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
