// Stands in for Compose animation's AnimatedVisibility (a_2v.show: visible, modifier, enter, exit, label; masked ones keep
// the library's defaults), shared by a_2.a and s6.g_2.d; animateContentSize is b_2.b (b_2.kt).
package androidx.compose.animation

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composeutil.composeIn

object AnimatedVisibilities {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: Any?, composer: Any?) = composeIn(composer) {
        AnimatedVisibility(
            visible, modifier as Modifier? ?: Modifier, enter as EnterTransition? ?: (fadeIn() + expandIn()),
            exit as ExitTransition? ?: (fadeOut() + shrinkOut()), label as String? ?: "AnimatedVisibility",
        ) { (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0) }
    }
}
