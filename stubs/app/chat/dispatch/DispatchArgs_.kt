// Stands in for what DispatchFunction1's kinds take under the names it gives them: EffectScope Compose's DisposableEffectScope (kind 8), Mapper the mapping a list group applies to each element (kind 11; plain).
package app.chat.dispatch

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope

fun interface Mapper {
    fun map(item: Any?): Any?
}
