// Stands in for kotlinx.coroutines' Flow under an obfuscated name (the flows whose latest values a combined flow keeps).
package Dd

typealias h_2 = kotlinx.coroutines.flow.Flow<*>
