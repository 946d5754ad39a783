// Stands in for Compose animation's AnimatedContentScope under an obfuscated name.
package u1

typealias m_2 = androidx.compose.animation.AnimatedContentScope
