// Stands in for kotlinx.coroutines' StateFlow under an obfuscated name.
package Dd

typealias J0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
