// Stands in for the Compose runtime's DisposableEffectScope under a readable name.
package app.effects

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
