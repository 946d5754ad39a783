// Stands in for the runtime's MutableState under the name the code uses (Kotlin callers).
package app.chat.dispatch

typealias ComposeStateHolder = androidx.compose.runtime.MutableState<Any?>
