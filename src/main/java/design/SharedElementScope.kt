package design

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Where an element and the one it turns into (a thumbnail and its viewer) are matched: a shared transition, in the
 * visibility of the content that holds them.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class SharedElementScope(private val transition: SharedTransitionScope, private val visibility: AnimatedVisibilityScope) {
    @Composable
    fun rememberSharedState(key: Any): SharedTransitionScope.SharedContentState = with(transition) { rememberSharedContentState(key) }

    fun Modifier.sharedElement(state: SharedTransitionScope.SharedContentState): Modifier =
        with(transition) { this@sharedElement.sharedElement(state, visibility) }
}
