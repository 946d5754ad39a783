// Stands in for kotlinx.coroutines' coroutineScope under an obfuscated name (k).
package Ad

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object H_2 {
    @JvmStatic suspend fun <R> k(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}
