package app.transitions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.ui.Modifier

/** The navigation host's shared transitions: a screen's modifier shares its bounds, by its key, with the screen it replaces. */
@OptIn(ExperimentalSharedTransitionApi::class)
class SharedTransitionHolder(private val scope: SharedTransitionScope) {
    fun modifierFor(animatedScope: AnimatedContentScope, key: Any, composer: Any?, changed: Int): Modifier = composeutil.composeIn(composer) {
        with(scope) { Modifier.sharedBounds(rememberSharedContentState(key), animatedScope) }
    }
}
