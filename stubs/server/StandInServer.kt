// Stands in for the app's servers, which can't be had here: its gRPC services and the web pages its sign-in opens, as one
// HTTP/2 server on loopback (MockWebServer, cleartext). Each call is read with the project's own Wire messages and answered
// from what it carries and what the services hold; the services register their methods and pages on it.
@file:OptIn(okhttp3.ExperimentalOkHttpApi::class)

package server

import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import com.squareup.wire.ProtoAdapter
import java.io.Closeable
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okio.Buffer
import okio.GzipSource

class StandInServer : Closeable {
    /** One request that reached the server: its path, headers (who sent it), what it asked and how it was answered. */
    class Call(val path: String, val headers: Headers, val request: Any) {
        @Volatile
        var outcome: String = "…"

        /** The gRPC method (or the page) asked for. */
        val method: String get() = path.substringAfterLast('/')

        override fun toString() = "$path $request -> $outcome"
    }

    private class Method<Req : Any, Resp : Any>(
        val request: ProtoAdapter<Req>,
        val response: ProtoAdapter<Resp>,
        val answer: (Call, Req) -> List<Resp>,
    ) {
        fun encode(call: Call, message: okio.ByteString): List<okio.ByteString> =
            answer(call, request.decode(message)).map { response.encodeByteString(it) }
    }

    /** What reached the server, in the order it came. */
    val record: MutableList<Call> = CopyOnWriteArrayList()

    /** How fast a streamed answer goes out: milliseconds per 64 bytes (0 sends it at once). */
    @Volatile
    var streamPaceMillis: Long = 25

    private val methods = ConcurrentHashMap<String, Method<*, *>>()
    private val pages = ConcurrentHashMap<String, (Call, HttpUrl) -> MockResponse>()

    /** A gRPC method at [path]: [answer] gives the messages to send back (several for a streamed answer), or throws a GrpcException. */
    fun <Req : Any, Resp : Any> method(path: String, request: ProtoAdapter<Req>, response: ProtoAdapter<Resp>, answer: (Call, Req) -> List<Resp>) {
        methods[path] = Method(request, response, answer)
    }

    /** A web page under [path] (a browser opens it): [answer] gets the full URL asked for. */
    fun page(path: String, answer: (Call, HttpUrl) -> MockResponse) {
        pages[path] = answer
    }

    private val server = MockWebServer().apply {
        protocols = listOf(Protocol.H2_PRIOR_KNOWLEDGE)
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.headers["content-type"]?.startsWith("application/grpc") == true) grpc(request) else web(request)
        }
    }

    val auth = AuthService(this)
    val chat = ChatService(this)
    val models = ModelsService(this)
    val subscriptions = SubscriptionsService(this)
    val voice = VoiceService(this)
    val settings = SettingsService(this)
    val tasks = TasksService(this)
    val assets = AssetsService(this)
    val analytics = AnalyticsService()
    val config = RemoteConfiguration()

    /** The server's address, once started. */
    val url: HttpUrl get() = server.url("/")

    fun start(): StandInServer = apply { server.start(InetAddress.getLoopbackAddress(), 0) }

    override fun close() {
        voice.close()
        analytics.close()
        server.close()
    }

    private fun grpc(request: RecordedRequest): MockResponse {
        // A gRPC frame: compressed flag, length, message (gzip when flagged).
        val body = request.body
        val compressed = body.readByte().toInt() == 1
        val frame = Buffer().write(body.readByteString(body.readInt().toLong()))
        val message = if (compressed) Buffer().apply { writeAll(GzipSource(frame)) }.readByteString() else frame.readByteString()
        val path = request.path!!
        val method = methods[path]
        val call = Call(path, request.headers, method?.request?.decode(message) ?: message)
        record += call
        return try {
            method ?: throw GrpcException(GrpcStatus.UNIMPLEMENTED, "No method $path here", null, null)
            val frames = Buffer()
            val answers = method.encode(call, message)
            for (answer in answers) frames.writeByte(0).writeInt(answer.size).write(answer)
            call.outcome = "OK" + if (answers.size > 1) " (${answers.size} messages)" else ""
            MockResponse.Builder()
                .addHeader("content-type", "application/grpc")
                .body(frames)
                .trailers(Headers.headersOf("grpc-status", "0"))
                .apply { if (answers.size > 1 && streamPaceMillis > 0) throttleBody(64, streamPaceMillis, TimeUnit.MILLISECONDS) }
                .build()
        } catch (e: GrpcException) {
            call.outcome = "${e.grpcStatus.name}: ${e.grpcMessage}"
            MockResponse.Builder()
                .addHeader("content-type", "application/grpc")
                .addHeader("grpc-status", e.grpcStatus.code.toString())
                .addHeader("grpc-message", e.grpcMessage.orEmpty())
                .build()
        }
    }

    private fun web(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val call = Call(url.encodedPath, request.headers, if (request.method == "POST") request.body.readUtf8() else url.query.orEmpty())
        record += call
        val page = pages.entries.firstOrNull { url.encodedPath.startsWith(it.key) }?.value
        val response = page?.invoke(call, url) ?: MockResponse.Builder().code(404).body("No page ${url.encodedPath} here").build()
        call.outcome = response.status.substringAfter(' ') + (response.headers["location"]?.let { " -> $it" } ?: "")
        return response
    }

    /**
     * Plays the device's browser for a page the app opened: the hosts the app names for its sign-in pages are this
     * server. Opens [link] with the [form] the user fills in (as query parameters) and returns the app link the
     * pages redirect to.
     */
    fun open(link: String, form: Map<String, String> = emptyMap()): String {
        val asked = link.toHttpUrl()
        val url = url.newBuilder().encodedPath(asked.encodedPath).encodedQuery(asked.encodedQuery)
            .apply { form.forEach { (name, value) -> addQueryParameter(name, value) } }.build()
        val browser = OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).followRedirects(false).build()
        browser.newCall(Request.Builder().url(url).build()).execute().use { response ->
            return response.header("location") ?: throw IllegalStateException("$url led to no app link: ${response.code} ${response.body.string()}")
        }
    }

    companion object {
        /** A refusal the way a gRPC server gives it. */
        fun refuse(status: GrpcStatus, message: String): Nothing = throw GrpcException(status, message, null, null)

        /** A redirect of the browser to [location]. */
        fun redirect(location: String): MockResponse = MockResponse.Builder().code(302).addHeader("location", location).build()

        /** A page with a form that asks the user for [field] and sends it back to the same page with the [kept] parameters. */
        fun form(title: String, field: String, kept: Map<String, String>): MockResponse = MockResponse.Builder()
            .addHeader("content-type", "text/html; charset=utf-8")
            .body(
                "<html><body><h1>$title</h1><form method=\"get\">" +
                    kept.entries.joinToString("") { "<input type=\"hidden\" name=\"${it.key}\" value=\"${it.value}\">" } +
                    "<input name=\"$field\"><button>Continue</button></form></body></html>",
            )
            .build()
    }
}
