// Stands in for Compose animation's AnimatedVisibilityScope under an obfuscated name.
package u1

typealias C_2 = androidx.compose.animation.AnimatedVisibilityScope
