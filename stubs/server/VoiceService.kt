// Stands in for the app's voice servers, which can't be had here. The token service (POST voice/token on the app's
// server) grants a room for the session's settings. The room server (its own loopback server: LiveKit's rooms are
// reached over a WebSocket) carries each room: the app's participant joins with its token and finds the agent there.
// The agent answers the app's RPCs (session_update, pong) and plays its part from what the app sent: ready once the
// session is first set, with a conversation for it and a ping, and a turn each time the app's microphone goes live
// (the user's speech started and stopped, the agent's response, spoken and transcribed). No audio is played or heard. What reaches the agent
// goes into the server's record (path /rtc/<room>/<method>). drop() loses the rooms' connections, as a failing network does.
@file:OptIn(okhttp3.ExperimentalOkHttpApi::class)

package server

import java.io.Closeable
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Headers
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class VoiceService(private val server: StandInServer) : Closeable {
    /** A room granted to a token: its name, the identity the app joins as, and the session's settings and conversation. */
    class Grant(val room: String, val identity: String, val settings: String, val conversation: String?)

    /** The grants, by token. */
    val grants = ConcurrentHashMap<String, Grant>()

    private val count = AtomicInteger()

    private val timer = Executors.newSingleThreadScheduledExecutor()

    /** The rooms' open connections. */
    private val sockets = ConcurrentHashMap.newKeySet<WebSocket>()

    /** Loses every open room connection at once (the server goes away, not the app's participant leaving). */
    fun drop() = sockets.toList().forEach { sockets -= it; it.close(1001, "The room's server went away") }

    private val rooms = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val grant = request.requestUrl?.queryParameter("access_token")?.let { grants[it] }
                    ?: return MockResponse.Builder().code(401).body("No room for this token").build()
                return MockResponse.Builder().webSocketUpgrade(Agent(grant)).build()
            }
        }
        start(InetAddress.getLoopbackAddress(), 0)
    }

    /** The room server's address, as the app's livekit_url setting names it. */
    val url: String get() = rooms.url("/").toString().replaceFirst("http", "ws")

    init {
        server.page("/voice/token") { call, _ ->
            val request = Json.parseToJsonElement(call.request as String).jsonObject
            val n = count.incrementAndGet()
            val token = "voice-token-$n"
            val grant = Grant("voice-room-$n", "user-$n", request.getValue("settings").jsonPrimitive.content, request["session_id"]?.jsonPrimitive?.content)
            grants[token] = grant
            call.outcome = "room ${grant.room}"
            MockResponse.Builder().addHeader("content-type", "application/json")
                .body(buildJsonObject { put("token", token); put("request_id", "voice-request-$n"); put("room", grant.room) }.toString()).build()
        }
    }

    override fun close() {
        timer.shutdownNow()
        rooms.close()
    }

    /** The agent of one room, speaking with the app's participant over its connection. */
    private inner class Agent(private val grant: Grant) : WebSocketListener() {
        private val identity = "agent-${grant.room}"
        private val requests = AtomicInteger()
        private var conversation = grant.conversation
        private var turns = 0
        private var ready = false
        private var microphone = false

        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets += webSocket
            webSocket.send(
                buildJsonObject {
                    put("type", "join")
                    put("room", grant.room)
                    put("identity", grant.identity)
                    put("server_version", "1.9.0")
                    put("participants", buildJsonArray { add(buildJsonObject { put("sid", "PA_${grant.room}"); put("identity", identity) }) })
                }.toString()
            )
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets -= webSocket
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            if (sockets.remove(webSocket)) server.record += StandInServer.Call("/rtc/${grant.room}/leave", Headers.headersOf("identity", grant.identity), reason).also { it.outcome = "left" }
            webSocket.close(code, null)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = Json.parseToJsonElement(text).jsonObject
            val type = message.getValue("type").jsonPrimitive.content
            val method = message["method"]?.jsonPrimitive?.content ?: type
            val payload = message["payload"]?.jsonPrimitive?.content ?: message["enabled"]?.jsonPrimitive?.content.orEmpty()
            val call = StandInServer.Call("/rtc/${grant.room}/$method", Headers.headersOf("identity", grant.identity), payload)
            server.record += call
            when (type) {
                "rpc_request" -> answer(webSocket, message, call)
                "track" -> {
                    val live = message.getValue("enabled").jsonPrimitive.boolean
                    if (live && !microphone) turn(webSocket, call) else call.outcome = if (live) "live" else "muted"
                    microphone = live
                }
                else -> call.outcome = "received"
            }
        }

        private fun answer(socket: WebSocket, request: JsonObject, call: StandInServer.Call) {
            val id = request.getValue("id").jsonPrimitive.content
            socket.send(buildJsonObject { put("type", "rpc_ack"); put("id", id) }.toString())
            socket.send(buildJsonObject { put("type", "rpc_response"); put("id", id); put("payload", "OK") }.toString())
            call.outcome = "OK"
            if (call.method == "session_update" && !ready) {
                ready = true
                // Ready for the session, which belongs to a conversation (the one the token's session names, else a new one).
                send(socket, "agent_ready", "{}")
                val conversation = conversation ?: "voice-conversation-${grant.room}".also { conversation = it }
                send(socket, "conversation.created", """{"type":"conversation.created","event_id":"event-$id","conversation":{"id":"$conversation","object":"realtime.conversation"},"previous_item_id":null}""")
                send(socket, "ping", """{"type":"ping","timestamp":${System.currentTimeMillis()}}""")
            }
        }

        /** The user spoke into the live microphone; the agent answers in the voice the session asked for. */
        private fun turn(socket: WebSocket, call: StandInServer.Call) {
            val settings = Json.parseToJsonElement(grant.settings).jsonObject
            val voice = settings["voice"]?.jsonPrimitive?.content ?: "its own"
            val text = "Hello! I'm listening, in the voice $voice (turn ${++turns})."
            send(socket, "input_audio_buffer.speech_started", "{}")
            send(socket, "input_audio_buffer.speech_stopped", "{}")
            send(socket, "response.created", "{}")
            speakers(socket, identity)
            socket.send(buildJsonObject { put("type", "transcription"); put("id", "${grant.room}-$turns"); put("identity", identity); put("text", text); put("final", true) }.toString())
            send(socket, "response.audio_transcript.done", buildJsonObject { put("transcript", text) }.toString())
            // The agent speaks its response for a moment, a word at a time.
            timer.schedule({ speakers(socket) }, 100L * text.split(' ').size, TimeUnit.MILLISECONDS)
            call.outcome = "turn $turns: $text"
        }

        /** Who is speaking in the room now. */
        private fun speakers(socket: WebSocket, vararg identities: String) {
            socket.send(buildJsonObject { put("type", "speakers"); put("identities", buildJsonArray { identities.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } }) }.toString())
        }

        /** An RPC from the agent to the app's participant. */
        private fun send(socket: WebSocket, method: String, payload: String) {
            socket.send(
                buildJsonObject {
                    put("type", "rpc_request")
                    put("id", "agent-${requests.incrementAndGet()}")
                    put("caller", identity)
                    put("method", method)
                    put("payload", payload)
                    put("timeout_ms", 10_000)
                }.toString()
            )
        }
    }
}
