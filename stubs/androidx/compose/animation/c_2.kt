// Stands in for Compose animation's enter/exit transition functions under an obfuscated name (f fadeIn, g fadeOut, n slideInVertically, o slideOutVertically).
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

/*
 * A `$default` mask has bit i set where parameter i was omitted: that parameter takes the real
 * default. R8 dropped parameters the callers never pass (the slide functions' animation spec).
 */
object c_2 {
    /** fadeIn(animationSpec, initialAlpha) */
    @JvmStatic fun f(spec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int): EnterTransition = when {
        mask and 1 != 0 && mask and 2 != 0 -> fadeIn()
        mask and 1 != 0 -> fadeIn(initialAlpha = initialAlpha)
        mask and 2 != 0 -> fadeIn(spec!!)
        else -> fadeIn(spec!!, initialAlpha)
    }

    /** fadeOut(animationSpec) (targetAlpha always defaulted) */
    @JvmStatic fun g(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0) fadeOut() else fadeOut(spec!!)

    /** slideInVertically(initialOffsetY) with the default spec */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(initialOffsetY: Function1<*, *>): EnterTransition =
        slideInVertically(initialOffsetY = initialOffsetY as (Int) -> Int)

    /** slideOutVertically(targetOffsetY) with its mask (bit 0: the default spec) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun o(targetOffsetY: Function1<*, *>, mask: Int): ExitTransition =
        slideOutVertically(targetOffsetY = targetOffsetY as (Int) -> Int)

}
