// Stands in for kotlinx.coroutines' CoroutineDispatcher under an obfuscated name.
package Ad

typealias B = kotlinx.coroutines.CoroutineDispatcher
