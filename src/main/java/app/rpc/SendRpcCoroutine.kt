/*
 * Sends an RPC to another participant and suspends until a response, an error or a timeout settles
 * it. `sendRpc` checks payload size and server version, sends the request, and then registers two
 * timeout jobs and two pending entries keyed by the request id. `clearPendingRpc` undoes that
 * registration and is called from the response handler.
 */
package app.rpc

import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/** Cancels both timeout jobs of a request and drops its pending ack and response. */
fun clearPendingRpc(
    ackJobRef: Ref.ObjectRef<Job?>,
    responseJobRef: Ref.ObjectRef<Job?>,
    connection: RoomConnection,
    requestId: String,
) {
    // Null refs are skipped, and removing an absent id changes nothing, so a second call has no
    // further effect.
    ackJobRef.element?.cancel(null)
    responseJobRef.element?.cancel(null)
    connection.pendingAcks.remove(requestId)
    connection.pendingResponses.remove(requestId)
}

suspend fun RoomConnection.sendRpc(
    scope: CoroutineScope,
    payload: String,
    destinationSID: String,
    method: String,
    responseTimeout: Duration,
): String {
    val maxRoundTripLatency = 2.seconds

    // Payloads are limited to 15 KiB
    if (O2.c_2.v(payload) > 15360) {
        throw Kc.a_2.a(Kc.a_2.REQUEST_PAYLOAD_TOO_LARGE, null, null, 3)
    }

    val serverVersion = engine.a.j ?: throw Kc.a_2.a(Kc.a_2.SEND_FAILED, "Not connected.", null, 2)
    // Servers older than 1.8.0 are rejected before anything is sent.
    if (serverVersion.a(Ua.a_2("1.8.0")) < 0) {
        throw Kc.a_2.a(Kc.a_2.UNSUPPORTED_SERVER, null, null, 3)
    }

    val requestId = d.h0_2.l("toString(...)")

    // The request carries the response timeout minus the 2-second latency allowance; for example,
    // 10 s becomes 8 s.
    val sendResult = sendRpcRequest(
        destinationSID,
        requestId,
        method,
        payload,
        responseTimeout - maxRoundTripLatency,
    )
    if (sendResult.isFailure) {
        val cause = sendResult.exceptionOrNull()
        // A `Kc.c_2` failure is rethrown as is, and any other cause is wrapped with code 1505.
        throw cause as? Kc.c_2
            ?: Kc.c_2(1505, "Failed to send", "Error while sending rpc request.", cause)
    }

    return suspendCancellableCoroutine { continuation ->
        val ackJobRef = Ref.ObjectRef<Job?>()
        val responseJobRef = Ref.ObjectRef<Job?>()
        continuation.invokeOnCancellation(
            RpcCancellationHandler(ackJobRef, responseJobRef, this@sendRpc, requestId, 0),
        )

        // The ack timeout uses only the 2-second allowance, while the response timeout uses the
        // full `responseTimeout`.
        ackJobRef.element = Ad.H_2.B(
            scope,
            null,
            null,
            RpcAckTimeout(maxRoundTripLatency, this@sendRpc, requestId, continuation, null),
            3,
        )
        // When invoked, the ack entry cancels only the ack job, through DispatchLambda kind 0.
        pendingAcks[requestId] = PendingAck(DispatchLambda(0, ackJobRef), destinationSID)

        responseJobRef.element = Ad.H_2.B(
            scope,
            null,
            null,
            RpcResponseTimeout(responseTimeout, this@sendRpc, requestId, continuation, null),
            3,
        )
        // The response entry ends the request through RpcResponseLambda kind 0, which also clears
        // both pending entries.
        pendingResponses[requestId] = PendingResponse(
            RpcResponseLambda(this@sendRpc, requestId, continuation, ackJobRef, responseJobRef, 0),
            destinationSID,
        )
    }
}
