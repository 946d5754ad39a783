// Stands in for animation-core under the names the code uses: AnimationScope (a running animation's scope: its value as a state, its converter, its velocity vector), AnimationUtils (AnimationState, animateDecay, a context's duration scale); plain stand-ins for InfiniteTransition's run state and its animations (internal there).
package app.animation

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** The scope a frame callback gets: the real scope, its value read as a state. */
class AnimationScope(private val real: androidx.compose.animation.core.AnimationScope<Float, AnimationVector1D>) {
    val value: State<Float> = object : State<Float> {
        override val value: Float get() = real.value
    }
    val animation = Converter(real.typeConverter.convertFromVector)
    val target: AnimationVector1D get() = real.velocityVector
    fun cancel() = real.cancelAnimation()
}

/** The animation's type converter, from a vector back to its value. */
class Converter(val converter: (AnimationVector1D) -> Float)

object AnimationUtils {
    /** AnimationState(initialValue, initialVelocity); the mask's set bits take the defaults of the rest. */
    @Suppress("UNUSED_PARAMETER")
    fun animationStateOf(initialValue: Float, initialVelocity: Float, mask: Int) = AnimationState(initialValue, initialVelocity)

    /** animateDecay, each frame handed to onFrame as the scope above. */
    suspend fun runAnimation(state: AnimationState<Float, AnimationVector1D>, decay: DecayAnimationSpec<Float>, sequential: Boolean, onFrame: (Any?) -> Any?) =
        state.animateDecay(decay, sequential) { onFrame(AnimationScope(this)) }

    fun frameTimeScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}

/** InfiniteTransition while it runs: its start time, its animations and whether it is running. */
interface AnimationRun {
    var lastTime: Long
    val items: Items
    val progress: MutableState<Boolean>

    interface Items {
        val data: Array<Any?>
        val size: Int
    }
}

/** One animation of an InfiniteTransition: its spec, its value state and finished flags. */
interface AnimatedItem {
    var needsInit: Boolean
    var finished: Boolean
    var startTime: Long
    val spec: Spec
    val state: MutableState<Any?>
    val finishedHolder: FinishedHolder

    /** Its target-based animation: the initial value, the value at a play time, whether it has finished then. */
    interface Spec {
        val initial: Any?
        fun valueAt(playTimeNanos: Long): Any?
        fun isFinishedAt(playTimeNanos: Long): Boolean
    }

    interface FinishedHolder {
        val flag: MutableState<Boolean>
    }
}
