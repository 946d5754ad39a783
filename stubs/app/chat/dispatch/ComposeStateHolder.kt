// Stands in for the runtime's MutableState and State under the names the code uses (Kotlin callers).
package app.chat.dispatch

typealias ComposeStateHolder = androidx.compose.runtime.MutableState<Any?>

typealias ComposeState = androidx.compose.runtime.State<Any?>
