// Stands in for the Compose runtime's State and MutableState under obfuscated names (l1_2, h0_2).
package app.chat.dispatch

typealias l1_2 = androidx.compose.runtime.State<Any?>
typealias h0_2 = androidx.compose.runtime.MutableState<Any?>
