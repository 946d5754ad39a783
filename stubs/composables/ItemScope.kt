// Stands in for foundation's LazyItemScope as compiled-form item content receives it (the wrapped scope, a_2).
package composables

typealias ItemScope = androidx.compose.foundation.lazy.a_2
