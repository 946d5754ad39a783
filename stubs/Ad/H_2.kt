// Stands in for kotlinx.coroutines' coroutineScope (k) and CoroutineScope(context) (b) under an obfuscated name.
package Ad

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object H_2 {
    @JvmStatic suspend fun <R> k(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
    @JvmStatic fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
