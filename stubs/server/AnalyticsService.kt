// Stands in for Mixpanel's ingestion server, which can't be had here: its own HTTP/1.1 server on loopback (the SDK posts
// with HttpURLConnection, which can't speak the stand-in server's HTTP/2). Each flush posts a form whose `data` field is
// the queued records, a JSON array in Base64; each event posted to /track/ goes into [events] with its properties.
@file:OptIn(okhttp3.ExperimentalOkHttpApi::class)

package server

import java.io.Closeable
import java.net.InetAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest

class AnalyticsService : Closeable {
    /** One event that reached the server: its name and its properties (as text). */
    class Event(val name: String, val properties: Map<String, String>) {
        override fun toString() = "$name $properties"
    }

    /** The events that reached the server, in the order they came. */
    val events: MutableList<Event> = CopyOnWriteArrayList()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val form = request.body.readUtf8().split('&').associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                val data = form["data"] ?: return MockResponse.Builder().code(400).body("0").build()
                val records = Json.parseToJsonElement(String(Base64.getDecoder().decode(data))).jsonArray.map { it.jsonObject }
                // People and group records (/engage/, /groups/) are taken and not kept.
                if (request.requestUrl!!.encodedPath.startsWith("/track/")) {
                    events += records.map { event ->
                        Event(event["event"]!!.jsonPrimitive.content, event["properties"]!!.jsonObject.mapValues { (it.value as? JsonPrimitive)?.content ?: it.value.toString() })
                    }
                }
                return MockResponse.Builder().body("1").build()
            }
        }
        start(InetAddress.getLoopbackAddress(), 0)
    }

    /** The server's address, as the SDK's server URL (no trailing slash: the SDK adds the paths). */
    val url: String get() = server.url("/").toString().removeSuffix("/")

    override fun close() = server.close()
}
