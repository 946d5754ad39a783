// Stands in for LiveKit's RPC coroutines and cancellation handler under the names the code uses: the ack and response
// timeouts of a request and the clean-up when its caller is cancelled.
package app.rpc

import kotlin.time.Duration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/** Kind 0: the caller was cancelled, both timers and entries go. */
class RpcCancellationHandler(
    @JvmField val ackJobRef: Ref.ObjectRef<Job?>,
    @JvmField val responseJobRef: Ref.ObjectRef<Job?>,
    @JvmField val connection: RoomConnection,
    @JvmField val requestId: String,
    @JvmField val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = clearPendingRpc(ackJobRef, responseJobRef, connection, requestId)
}

/** No ack within the timeout: the request is dropped and the caller gets CONNECTION_TIMEOUT. */
class RpcAckTimeout(
    val timeout: Duration,
    @JvmField val connection: RoomConnection,
    @JvmField val requestId: String,
    @JvmField val continuation: CancellableContinuation<String>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeout)
        if (connection.pendingAcks.remove(requestId) != null) {
            connection.pendingResponses.remove(requestId)
            continuation.cancel(Kc.a_2.a(Kc.a_2.CONNECTION_TIMEOUT, null, null, 3))
        }
    }
}

/** No response within the timeout: the request is dropped and the caller gets RESPONSE_TIMEOUT. */
class RpcResponseTimeout(
    val timeout: Duration,
    @JvmField val connection: RoomConnection,
    @JvmField val requestId: String,
    @JvmField val continuation: CancellableContinuation<String>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeout)
        if (connection.pendingResponses.remove(requestId) != null) {
            continuation.cancel(Kc.a_2.a(Kc.a_2.RESPONSE_TIMEOUT, null, null, 3))
        }
    }
}
