// Stands in for Compose animation's content transform under an obfuscated name (c: enter togetherWith exit).
package androidx.compose.animation

object a_2 {
    @JvmStatic fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
