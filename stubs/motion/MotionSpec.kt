// Stands in for Compose animation's ContentTransform as `enter togetherWith exit` builds it (R8 kept a kind number in front).
package motion

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

class MotionSpec(kind: Int, private val enter: EnterTransition, private val exit: ExitTransition) {
    fun transform(): ContentTransform = enter togetherWith exit
}
