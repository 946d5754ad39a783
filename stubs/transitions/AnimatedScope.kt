// Stands in for Compose animation's AnimatedContentScope (an animated slot's receiver) under a readable name.
package transitions

typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
