// Stands in for kotlinx.coroutines' MutableSharedFlow under an obfuscated name (the text-input session's events).
package Dd

typealias q0_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
