// Stands in for kotlinx.coroutines' CoroutineScope under its obfuscated name.
package Ad

typealias E_2 = kotlinx.coroutines.CoroutineScope
