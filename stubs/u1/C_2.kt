// Stands in for Compose animation's AnimatedVisibilityScope under an obfuscated name.
package u1

typealias C_2 = androidx.compose.animation.AnimatedVisibilityScope

/** Compose animation's AnimatedContentTransitionScope (a navigation transition's receiver). */
typealias p_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
