// Stands in for kotlinx.coroutines' Flow under an obfuscated name.
package Dd

typealias r0_2 = kotlinx.coroutines.flow.Flow<Any?>
