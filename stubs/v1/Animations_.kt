// Stands in for animation-core's Animatable(Float) (e.a), tween (e.o) and infiniteRepeatable (e.m) with their default masks, TweenSpec (M0_2;
// M0_2(duration, easing, mask) with the delay's default), LinearEasing (D_2.d), RepeatMode (a0_2), rememberInfiniteTransition (v_2.c)
// and its animateFloat (v_2.a), animateFloatAsState (h_2.b), for callers in compiled form, under obfuscated names.
package v1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.chat.dispatch.Composers

object e {
    @JvmStatic fun a(initialValue: Float) = Animatable(initialValue)

    /** tween(durationMillis, delayMillis, easing); mask bits 2 and 4 take the default delay and easing */
    @JvmStatic fun o(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Float> =
        tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** infiniteRepeatable(animation, repeatMode); mask bit 2 takes the default mode (Restart) */
    @JvmStatic fun m(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode, mask: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else repeatMode)
}

typealias a0_2 = RepeatMode

object v_2 {
    private val transition: (String) -> @Composable () -> InfiniteTransition = { label -> { rememberInfiniteTransition(label) } }

    /** rememberInfiniteTransition(label); mask bit 1 takes the default label */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(label: String?, composer: Any?, mask: Int): InfiniteTransition =
        (transition(if (mask and 1 != 0 || label == null) "InfiniteTransition" else label) as (Composer, Int) -> InfiniteTransition)
            .invoke(Composers.unwrap(composer), 0)

    /** transition.animateFloat(initialValue, targetValue, animationSpec, label); mask bit 8 takes the default label */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun a(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
        label: String?, composer: Any?, changed: Int, mask: Int,
    ): State<Float> {
        val body: @Composable () -> State<Float> = {
            transition.animateFloat(initialValue, targetValue, animationSpec, if (mask and 8 != 0 || label == null) "FloatAnimation" else label)
        }
        return (body as (Composer, Int) -> State<Float>).invoke(Composers.unwrap(composer), 0)
    }
}

typealias M0_2 = TweenSpec<Float>

fun M0_2(durationMillis: Int, easing: Easing, mask: Int): TweenSpec<Float> = TweenSpec(durationMillis, 0, easing)

object D_2 {
    @JvmField val d: Easing = LinearEasing
}

object h_2 {
    /** animateFloatAsState(targetValue, animationSpec, finishedListener); the label and threshold keep their defaults */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun b(targetValue: Float, animationSpec: androidx.compose.animation.core.AnimationSpec<Float>, finishedListener: Any?, composer: Any?, changed: Int, mask: Int): State<Float> {
        val body: @Composable () -> State<Float> = {
            androidx.compose.animation.core.animateFloatAsState(targetValue, animationSpec, finishedListener = finishedListener as ((Float) -> Unit)?)
        }
        return (body as (Composer, Int) -> State<Float>).invoke(Composers.unwrap(composer), 0)
    }
}
