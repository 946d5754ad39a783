// Stands in for the runtime's MutableState under another name the code uses (Kotlin callers).
package app.chat.dispatch

typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
