// Stands in for what ActionInvoker kinds 22 to 24 capture and return (library lambdas not identified beyond their shape).
package app.dispatch

import kotlinx.coroutines.CoroutineScope

interface CallContext2 {
    val children: MutableList<Any?>
    val handlers: MutableList<Any?>
}

interface CallContext3

/** The coroutine that kind 22 launches (its body is the library's, not in the code). */
class ContextJob(val context: CallContext2, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("ContextJob: the launched body is not in the code")
}

/** The onDispose results of kinds 22 and 28 (R8-merged; [kind] names which one). */
class G0Result(val kind: Int)
