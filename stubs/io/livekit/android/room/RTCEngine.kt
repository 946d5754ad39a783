// Plain stand-in for LiveKit's RTCEngine, in place of the served class of this name: its transports are WebRTC's native
// code, which can't run here. One WebSocket to the room's server carries the join and then every message of the room
// (participants, RPCs, transcriptions) as a JSON object.
package io.livekit.android.room

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class RTCEngine(private val client: OkHttpClient) {
    @Volatile
    private var socket: WebSocket? = null

    /**
     * Joins the room [token] grants at the server [url]: returns the server's answer (the room, the local identity,
     * the participants there), then hands [onMessage] each later message and null once the connection is gone.
     */
    suspend fun join(url: String, token: String, onMessage: (JsonObject?) -> Unit): JsonObject =
        suspendCancellableCoroutine { continuation ->
            val request = Request.Builder().url(url.trimEnd('/') + "/rtc?access_token=" + token).build()
            val listener = object : WebSocketListener() {
                private var joined = false

                override fun onMessage(webSocket: WebSocket, text: String) {
                    val message = Json.parseToJsonElement(text).jsonObject
                    if (joined) return onMessage(message)
                    joined = true
                    if (message["type"]?.jsonPrimitive?.content == "join") {
                        continuation.resume(message)
                    } else {
                        continuation.resumeWithException(RoomException.ConnectException(message["error"]?.jsonPrimitive?.content))
                    }
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    if (joined) return onMessage(null)
                    joined = true
                    val refusal = response?.let { "The room refused the connection: HTTP ${it.code}" }
                    continuation.resumeWithException(RoomException.ConnectException(refusal ?: t.message, t))
                }

                // The server closed the connection: it is answered, and then gone.
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(code, null)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = onMessage(null)
            }
            socket = client.newWebSocket(request, listener)
            continuation.invokeOnCancellation { socket?.cancel() }
        }

    /** Sends [message] to the room's server; false once the connection is gone. */
    fun send(message: JsonObject): Boolean = socket?.send(message.toString()) ?: false

    fun close() {
        socket?.close(1000, "left")
        socket = null
    }
}
