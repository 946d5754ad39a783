// Stands in for Compose animation's animateFloatAsState under a readable name (its default mask: omitted spec and listener take the real defaults).
package animations

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.State
import composeutil.composeIn

object FloatAnimations {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec<Float>?, listener: Function1<*, *>?, composer: Any?, changed: Int, mask: Int): State<Float> =
        composeIn(composer) {
            if (mask and 2 != 0 || spec == null) {
                animateFloatAsState(target, finishedListener = listener as ((Float) -> Unit)?)
            } else {
                animateFloatAsState(target, spec, finishedListener = listener as ((Float) -> Unit)?)
            }
        }
}
