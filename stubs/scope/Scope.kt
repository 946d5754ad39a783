// Plain stand-ins for Compose UI node internals under readable names: a node's pending flag, and a continuation a
// failure resumes (what kind 9 of app.render.ActionFunction looks for on a scope state).
package scope

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class PendingFlags(@JvmField val pending: Boolean)

class ContinuationWaiter(private val continuation: Continuation<Any?>) {
    fun fail(cause: Throwable) = continuation.resumeWithException(cause)
}
