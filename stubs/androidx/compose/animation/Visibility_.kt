// Stands in for Compose animation's AnimatedVisibility (a_2v.show: visible, modifier, enter, exit, label; masked ones keep
// the library's defaults) and animateContentSize (b_2.b; mask bit 0 keeps the default spring), shared by a_2.a and s6.g_2.d.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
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

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier, spec: Any?, mask: Int): Modifier =
        if (mask and 1 != 0 || spec == null) modifier.animateContentSize() else modifier.animateContentSize(spec as FiniteAnimationSpec<IntSize>)
}
