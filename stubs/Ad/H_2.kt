// Stands in for kotlinx.coroutines' coroutineScope (k), CoroutineScope(context) (b), CoroutineScope.isActive (x), launch with its default mask (B) and runBlocking (H) under an obfuscated name.
package Ad

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking

object H_2 {
    @JvmStatic suspend fun <R> k(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
    @JvmStatic fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun x(scope: CoroutineScope): Boolean = scope.isActive

    /** launch(context, start, block); [mask] 1 leaves the context, 2 the start at its default. */
    @JvmStatic fun B(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block,
        )

    @JvmStatic fun <T> H(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
