// Stands in for material-ripple's state layer pieces under obfuscated names: f_2 RippleAlpha, k_2.a the default tween (private there: 15 ms, linear), o_2/p_2 the coroutines that animate the layer's alpha to a target and back to 0.
package h2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import chat.ui.AnimatedListState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias f_2 = androidx.compose.material.ripple.RippleAlpha

object k_2 {
    @JvmField val a = TweenSpec<Float>(15, 0, LinearEasing)
}

@Suppress("UNCHECKED_CAST")
private val AnimatedListState.alpha get() = job as Animatable<Float, AnimationVector1D>

class o_2(
    private val state: AnimatedListState,
    private val target: Float,
    private val spec: TweenSpec<Float>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.alpha.animateTo(target, spec)
    }
}

class p_2(
    private val state: AnimatedListState,
    private val spec: TweenSpec<Float>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.alpha.animateTo(0f, spec)
    }
}
