// Plain stand-in for LiveKit's local participant under the name the code uses: its RPC bookkeeping is private there and
// its data channel is the room's native transport, which can't run here; the code's sendRpc works on this state.
package app.rpc

import kotlin.time.Duration

open class RoomConnection {
    /** Requests waiting for their ack, by request id. */
    val pendingAcks = HashMap<String, PendingAck>()

    /** Requests waiting for their response, by request id. */
    val pendingResponses = HashMap<String, PendingResponse>()

    /** The engine; a.j is the server version, null while not connected. */
    val engine = Engine()

    class Engine {
        @JvmField val a = Signal()
    }

    class Signal {
        @JvmField var j: Ua.a_2? = null
    }

    /** Publishes the request on the data channel; without a room transport there is nothing to publish on. */
    open suspend fun sendRpcRequest(
        destinationSID: String,
        requestId: String,
        method: String,
        payload: String,
        responseTimeout: Duration,
    ): Result<Unit> = Result.failure(IllegalStateException("Not connected."))
}

/** A request's ack callback and the participant it went to. */
class PendingAck(@JvmField val onResolve: () -> Any?, @JvmField val participantIdentity: String)

/** A request's response callback (payload or error) and the participant it went to. */
class PendingResponse(@JvmField val onResolve: (Any?, Any?) -> Unit, @JvmField val participantIdentity: String)
