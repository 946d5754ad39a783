// Stands in for a shared-element scope under an obfuscated name: Compose animation's SharedTransitionScope inside the
// AnimatedVisibilityScope of the content it shows; c(key) is rememberSharedContentState, g the sharedElement modifier for that
// visibility (the parameters the mask marks keep their defaults).
package cb

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

abstract class r_2 : SharedTransitionScope, AnimatedVisibilityScope {
    @Composable
    fun c(key: Any?): SharedTransitionScope.SharedContentState = rememberSharedContentState(key as Any)

    companion object {
        @JvmStatic fun g(scope: r_2, m: Modifier, state: Any?, mask: Int): Modifier =
            with(scope) { m.sharedElement(state as SharedTransitionScope.SharedContentState, animatedVisibilityScope = scope) }
    }
}

/** The shared-element scope of [transition] within [visibility]. */
class ScopeOf(transition: SharedTransitionScope, visibility: AnimatedVisibilityScope) :
    r_2(), SharedTransitionScope by transition, AnimatedVisibilityScope by visibility
