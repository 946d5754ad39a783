// Stands in for foundation's fling and scroll pieces that settleAnimation and DispatchingLambda run on: the fling behaviour (plain: DefaultFlingBehavior is internal), the scroll scope (Decay, consume = scrollBy), an animation spec; plain stand-ins for a frame's near-zero test and a spec-driven consumer.
package app.bitmap.decode

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/** The fling behaviour: the decay it settles with. */
interface AnimationOwner {
    val scope: DecayAnimationSpec<Float>
}

typealias Decay = ScrollScope

fun ScrollScope.consume(delta: Float): Float = scrollBy(delta)

fun AnimationState<Float, AnimationVector1D>.current(): Float = velocity

typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Float>

object Threshold {
    fun isNearZero(value: Float): Boolean = abs(value) < 0.01f
}

fun interface FloatDecayFunc {
    fun consume(spec: AnimationSpec, delta: Float): Float
}
