// Plain stand-in for a Compose Transition's per-value animation state (internal there: Transition.TransitionAnimationState), with the runtime's animation spec and target-based animation under the names the code uses.
package transition

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

typealias AnimationConfig = FiniteAnimationSpec<Any?>

typealias TargetAnimation = TargetBasedAnimation<Any?, AnimationVector>

/** The transition a value animates in: whether it is running. */
class TransitionRunState {
    val runningState: MutableState<Boolean> = mutableStateOf(false)
}

class TransitionValueState(
    var initialValue: Any?,
    var targetValue: Any?,
    var animation: TargetAnimation,
    val typeConverter: TwoWayConverter<Any?, AnimationVector>,
    val transitionState: TransitionRunState,
) {
    var isFinished = false
    var isPending = false
}
