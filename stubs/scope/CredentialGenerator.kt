// Stands in for Compose animation's SharedTransitionScope under the name the code uses.
package scope

typealias CredentialGenerator = androidx.compose.animation.SharedTransitionScope
