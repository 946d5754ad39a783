// Stands in for Kotlin's CoroutineContext under an obfuscated name.
package Vc

typealias h_2 = kotlin.coroutines.CoroutineContext
