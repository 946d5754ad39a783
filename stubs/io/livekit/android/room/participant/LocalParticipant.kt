// Plain stand-in for LiveKit's LocalParticipant, in place of the served class of this name (which publishes tracks and
// data through WebRTC's native engine): the app's participant in the stand-in room. Its microphone track and its RPCs
// travel as messages of the room's connection; no audio is captured.
package io.livekit.android.room.participant

import app.rpc.RoomConnection
import io.livekit.android.room.RTCEngine
import io.livekit.android.room.track.TrackException
import io.livekit.android.rpc.RpcError
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class LocalParticipant(private val transport: RTCEngine, private val roomScope: CoroutineScope) :
    Participant(Sid(""), null, Dispatchers.Main) {
    /** The RPCs the participant answers and sends (LiveKit's RPC bookkeeping, app.rpc). */
    val rpc = Rpc()

    inner class Rpc : RoomConnection() {
        private val handlers = ConcurrentHashMap<String, suspend (RpcInvocationData) -> String>()

        fun registerRpcMethod(method: String, handler: suspend (RpcInvocationData) -> String) {
            require(handlers.putIfAbsent(method, handler) == null) { "RPC method $method is already registered" }
        }

        override suspend fun sendRpcRequest(
            destinationSID: String,
            requestId: String,
            method: String,
            payload: String,
            responseTimeout: Duration,
        ): Result<Unit> {
            val sent = transport.send(buildJsonObject {
                put("type", "rpc_request")
                put("id", requestId)
                put("destination", destinationSID)
                put("method", method)
                put("payload", payload)
                put("timeout_ms", responseTimeout.inWholeMilliseconds)
            })
            return if (sent) Result.success(Unit) else Result.failure(RpcError.BuiltinRpcError.SEND_FAILED.create())
        }

        /** An RPC from another participant: acknowledged at once, then answered with its handler's reply or error. */
        fun onRequest(message: JsonObject) {
            val id = message.getValue("id").jsonPrimitive.content
            val caller = message.getValue("caller").jsonPrimitive.content
            transport.send(buildJsonObject { put("type", "rpc_ack"); put("id", id); put("destination", caller) })
            val handler = handlers[message.getValue("method").jsonPrimitive.content]
            roomScope.launch {
                val reply = runCatching {
                    handler ?: throw RpcError.BuiltinRpcError.UNSUPPORTED_METHOD.create()
                    handler(
                        RpcInvocationData(
                            id,
                            Identity(caller),
                            message.getValue("payload").jsonPrimitive.content,
                            (message["timeout_ms"]?.jsonPrimitive?.longOrNull ?: 10_000L).milliseconds,
                        )
                    )
                }
                transport.send(buildJsonObject {
                    put("type", "rpc_response")
                    put("id", id)
                    put("destination", caller)
                    reply.onSuccess { put("payload", it) }
                    reply.onFailure { error ->
                        val rpcError = error as? RpcError ?: RpcError.BuiltinRpcError.APPLICATION_ERROR.create()
                        put("error_code", rpcError.code)
                        put("error_message", rpcError.message)
                    }
                })
            }
        }

        fun onAck(message: JsonObject) {
            pendingAcks.remove(message.getValue("id").jsonPrimitive.content)?.onResolve?.invoke()
        }

        fun onResponse(message: JsonObject) {
            val pending = pendingResponses.remove(message.getValue("id").jsonPrimitive.content) ?: return
            val code = message["error_code"]?.jsonPrimitive?.intOrNull
            val error = code?.let { RpcError(it, message["error_message"]?.jsonPrimitive?.content ?: "", "", null) }
            pending.onResolve(message["payload"]?.jsonPrimitive?.content, error)
        }
    }

    /** Publishes (or unpublishes) the microphone track; fails while not in the room. */
    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean {
        val sent = transport.send(buildJsonObject { put("type", "track"); put("source", "microphone"); put("enabled", enabled) })
        if (!sent) throw TrackException.PublishException("Not connected to the room")
        return true
    }

    /** The room joined: the identity the server gave, and its version (sendRpc checks it). */
    fun joined(identity: String, serverVersion: String?) {
        this.identity = Identity(identity)
        rpc.engine.a.j = serverVersion?.let { Ua.a_2(it) }
    }

    fun left() {
        rpc.engine.a.j = null
    }

    /** The room's messages for the local participant: RPC requests, acks and responses. */
    fun onMessage(message: JsonObject) {
        when (message["type"]?.jsonPrimitive?.content) {
            "rpc_request" -> rpc.onRequest(message)
            "rpc_ack" -> rpc.onAck(message)
            "rpc_response" -> rpc.onResponse(message)
        }
    }

    /** Makes the room's local participant. */
    interface Factory {
        fun create(engine: RTCEngine, scope: CoroutineScope): LocalParticipant
    }
}
