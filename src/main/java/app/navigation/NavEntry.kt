package app.navigation

import app.transitions.SharedTransitionHolder

/**
 * One screen of a navigation stack: its [key], its [content] (a composable lambda of the animated scope, in compiled form)
 * and what gives its modifier in the host's shared transitions.
 */
class NavEntry(val key: Any, val content: Any?, val modifierProvider: SharedTransitionHolder? = null)
