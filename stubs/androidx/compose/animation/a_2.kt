// Stands in for Compose animation's content transform under an obfuscated name (c: enter togetherWith exit) and its
// AnimatedVisibility (a: visible and five defaulted parameters, then the content).
package androidx.compose.animation

object a_2 {
    @JvmStatic fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
    @JvmStatic fun a(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, extra: Any?, content: Any?, composer: Any?, changed: Int, mask: Int) =
        AnimatedVisibilities.show(visible, modifier, enter, exit, label, content, composer)
}
