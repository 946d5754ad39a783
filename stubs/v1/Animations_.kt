// Stands in for animation-core's Animatable(Float) (e.a), TweenSpec (M0_2; M0_2(duration, easing, mask) with the delay's default) and LinearEasing (D_2.d) under obfuscated names.
package v1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

object e {
    @JvmStatic fun a(initialValue: Float) = Animatable(initialValue)
}

typealias M0_2 = TweenSpec<Float>

fun M0_2(durationMillis: Int, easing: Easing, mask: Int): TweenSpec<Float> = TweenSpec(durationMillis, 0, easing)

object D_2 {
    @JvmField val d: Easing = LinearEasing
}
