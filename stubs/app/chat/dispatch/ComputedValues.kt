// Stands in for the Compose runtime's ValueHolder (internal there: plain, with the one member ComputedValueHolder overrides) and CompositionLocalAccessorScope under the names the code uses.
package app.chat.dispatch

typealias LocalAccessScope = androidx.compose.runtime.CompositionLocalAccessorScope

interface ComputedValue {
    fun compute(map: LocalAccessScope): Any?
}
