package app.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** How the navigation host moves from one screen to the next: the new one's entrance, the old one's exit. */
class NavTransitions(val enter: EnterTransition, val exit: ExitTransition)
