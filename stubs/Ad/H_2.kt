// Stands in for kotlinx.coroutines' coroutineScope (k), CoroutineScope(context) (b) and CoroutineScope.isActive (x) under an obfuscated name.
package Ad

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

object H_2 {
    @JvmStatic suspend fun <R> k(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
    @JvmStatic fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun x(scope: CoroutineScope): Boolean = scope.isActive
}
