package session

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import conversation.ConversationId
import app.subscription.VoiceOption
import com.statsig.androidsdk.Statsig
import grok.voice.GrokVoiceSessions
import grok.voice.SessionUpdate
import grok.voice.TurnDetection
import grok.voice.VoiceConfig
import grok.voice.VoiceServer
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import model.VoiceId
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import token.TokenSourceResponse

/**
 * Where a voice session's settings and tokens come from: the token service on the app's server
 * ([baseUrl]) and the room server the settings name ([livekitServerUrl]).
 */
class VoiceRepository(
    private val context: Context,
    val client: OkHttpClient,
    private val baseUrl: String,
    private val livekitServerUrl: String,
) {
    /** A token for a room of the session [sessionId] (null: a new one) with [settings]; tried up to [attempts] times. */
    suspend fun fetchToken(sessionId: ConversationId?, settings: String, attempts: Int): ApiResult<TokenSourceResponse> =
        withContext(Dispatchers.IO) {
            var failure: IOException? = null
            repeat(attempts.coerceAtLeast(1)) {
                try {
                    return@withContext ApiSuccess(requestToken(sessionId, settings))
                } catch (e: IOException) {
                    failure = e
                }
            }
            ApiFailure(failure?.message, failure!!)
        }

    /** A token for a new session spoken in [voice]. */
    suspend fun fetchToken(voice: VoiceId): TokenSourceResponse = withContext(Dispatchers.IO) {
        requestToken(null, Json.encodeToString(SessionUpdate(voice.value, false, TurnDetection(), "")))
    }

    private fun requestToken(sessionId: ConversationId?, settings: String): TokenSourceResponse {
        val body = buildJsonObject {
            sessionId?.let { put("session_id", it.value) }
            put("settings", settings)
        }.toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(baseUrl.toHttpUrl().resolve("voice/token")!!).post(body).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Token request refused: HTTP ${response.code}")
            val answer = Json.parseToJsonElement(response.body.string()).jsonObject
            return TokenSourceResponse(answer.getValue("token").jsonPrimitive.content, answer["request_id"]?.jsonPrimitive?.content.orEmpty())
        }
    }

    /**
     * The voice server (the room server the settings name) and the voices the app's configuration offers ([VOICES_CONFIG]'s
     * "voices": each one's id, name, description and whether it turns the personalities off), the first of them chosen.
     */
    suspend fun loadConfig(): VoiceConfig = VoiceConfig(
        VoiceServer(enabled = true, livekitServerUrl = livekitServerUrl),
        voices = GrokVoiceSessions.filterAndSelectVoices(null, offeredVoices()),
    )

    private fun offeredVoices(): List<VoiceOption> =
        Statsig.getConfig(VOICES_CONFIG).getArray("voices", null).orEmpty().filterIsInstance<Map<*, *>>().map {
            VoiceOption(it["id"].toString(), it["name"]?.toString().orEmpty(), it["description"]?.toString().orEmpty(), it["disable_personalities"] == true)
        }

    /** Whether the app may post notifications (the session's notification needs it). */
    suspend fun loadHighlightNotifications(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    companion object {
        /** The configuration that names the voices offered. */
        const val VOICES_CONFIG = "voice"
    }
}
