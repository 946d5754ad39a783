/*
 * Animates toward target and returns the offset reached. A kind 0 DispatchingLambda updates
 * offsetRef on each frame, and cancellation falls back to the animation's current value.
 */
package app.bitmap.decode

import app.animation.AnimationUtils
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

internal suspend fun settleAnimation(target: Float, owner: AnimationOwner, decay: Decay): Float {
    // Small targets skip animation: 0.8 or -1 is returned unchanged.
    if (!(abs(target) > 1f)) {
        return target
    }
    val offsetRef = Ref.FloatRef()
    offsetRef.element = target
    val lastValue = Ref.FloatRef()
    val animatable = AnimationUtils.animationStateOf(
        0.0f,
        target,
        28
    )
    try {
        val scope = owner.scope
        val onFrame = DispatchingLambda(lastValue, decay, offsetRef, owner)
        AnimationUtils.runAnimation(animatable, scope, false, onFrame)
        return offsetRef.element
    } catch (e: CancellationException) {
    }
    // Cancelled: take the value the animation had reached.
    offsetRef.element = animatable.current()
    return offsetRef.element
}
