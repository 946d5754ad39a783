// Stands in for the Compose runtime's DisposableEffectScope (DisposableScope) and MutableState (ValueHolder) under readable names.
package runtime

typealias DisposableScope = androidx.compose.runtime.DisposableEffectScope

typealias ValueHolder<T> = androidx.compose.runtime.MutableState<T>
