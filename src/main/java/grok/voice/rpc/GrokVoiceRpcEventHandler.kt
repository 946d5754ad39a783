/*
 * Registers a fixed list of server event names as RPC methods on a LiveKit room, and sends RPCs
 * back to a remote participant. listenToRpcEvents wraps each name in a ServerEventHandler that
 * holds the dispatch function, this handler and the room, so an incoming call can reach both the
 * app's dispatch and this class. sendSessionUpdate turns the outcome of a session_update call into
 * an ApiResult, and handlePingEvent answers pings with a pong RPC. Each log line goes to every
 * registered logger whose minimum level is at or below the message's level.
 */
package grok.voice.rpc

import io.livekit.android.room.participant.Participant.Identity as ParticipantIdentity
import connection.sendRpc
import app.dispatch3.DispatchFunction
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.LogLevel
import logging.LogRegistry
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import io.livekit.android.room.Room
import io.livekit.android.room.RoomException.ConnectException as RoomConnectException
import io.livekit.android.rpc.RpcError as RpcRegistrationException
import io.livekit.android.room.track.TrackException.PublishException
import io.livekit.android.room.track.TrackException.PublishException as TrackPublishException
import java.net.ConnectException

class GrokVoiceRpcEventHandler : EventHandler {
    /**
     * Failures of the caught exception types are only logged, so the caller gets no signal of
     * which names ended up registered.
     */
    suspend fun listenToRpcEvents(room: Room, handler: DispatchFunction) {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.debug(null, "GrokVoiceController - Listening to RPC events") }
        // Names are registered one at a time in list order, and a failure on one name does not
        // stop the loop.
        SUPPORTED_EVENTS.forEach { eventName ->
            try {
                // A new ServerEventHandler is built for each name and carries that name, so one
                // handler class can serve every registered method.
                room.connection.registerRpcMethod(eventName, ServerEventHandler(eventName, handler, this, room))
            } catch (e: RpcRegistrationException) {
                LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.error(null, "Error registering $eventName: $e", e) }
                // return@forEach leaves only the lambda for this name, so the loop moves on to the
                // next event. The same holds in every catch below. An exception of any other type
                // is not caught and ends the whole loop.
                return@forEach
            } catch (e: RoomConnectException) {
                LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.error(null, "Error connecting room $eventName: $e", e) }
                return@forEach
            } catch (e: TrackPublishException) {
                LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.error(null, "Error publishing track $eventName: $e", e) }
                return@forEach
            } catch (e: IllegalArgumentException) {
                LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.error(null, "Error registering RPC method $eventName: $e", e) }
                return@forEach
            } catch (e: IllegalStateException) {
                LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.error(null, "Error serializing payload for $eventName: $e", e) }
                return@forEach
            } catch (e: ConnectException) {
                LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.error(null, "Error connecting for $eventName: $e", e) }
                return@forEach
            }
        }
        // This is logged even when some names failed to register, so it marks the end of the loop,
        // not full success.
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.debug(null, "GrokVoiceController - Listening to RPC events COMPLETE") }
    }

    /**
     * Returns ApiSuccess(Unit) once sendRpc completes without throwing. The caught exception types
     * become ApiFailure, and any other type propagates to the caller. The payload is passed
     * through as given, with no validation here.
     */
    suspend fun sendSessionUpdate(room: Room, participant: ParticipantIdentity, payload: String): ApiResult<*> {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.debug(null, "GrokVoiceRpcEventHandler: Sending session_update to $participant with payload $payload") }
        try {
            room.connection.sendRpc(
                destinationIdentity = participant,
                method = "session_update",
                payload = payload
            )
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
                .forEach { it.debug(null, "GrokVoiceRpcEventHandler: Successfully sent session_update to $participant") }
            return ApiSuccess(Unit)
        } catch (e: RpcRegistrationException) {
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error(null, "Error sending RPC session_update: $e", e) }
            // For the LiveKit exception types, the root cause is used when present, with the
            // exception itself as the fallback. For example, a connect failure that wraps a socket
            // error reports the socket error as the cause.
            return ApiFailure(e.message, e.cause ?: e)
        } catch (e: RoomConnectException) {
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error(null, "Error connecting for session_update: $e", e) }
            return ApiFailure(e.message, e.cause ?: e)
        } catch (e: PublishException) {
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error(null, "Error publishing session_update: $e", e) }
            return ApiFailure(e.message, e.cause ?: e)
        } catch (e: IllegalArgumentException) {
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error(null, "Error publishing session_update: $e", e) }
            // The plain JVM exceptions are kept as the failure cause without unwrapping.
            return ApiFailure(e.message, e)
        } catch (e: IllegalStateException) {
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error(null, "Error publishing session_update: $e", e) }
            return ApiFailure(e.message, e)
        } catch (e: ConnectException) {
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error(null, "Error connecting for session_update: $e", e) }
            return ApiFailure(e.message, e)
        }
    }

    // Answers a ping event with a pong that echoes the ping's data.
    internal suspend fun handlePingEvent(
        room: Room,
        participantId: ParticipantIdentity,
        payload: String
    ) {
        try {
            // ignoreUnknownKeys lets a ping carry fields that PingPayload lacks without failing
            // the decode. A new Json instance is built on each call.
            val json = Json { ignoreUnknownKeys = true }
            val pingEvent = json.decodeFromString(PingPayload.serializer(), payload)
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
                .forEach { it.debug(null, "GrokVoiceController - Event ping $pingEvent") }

            // Only the ping's timestamp is carried into the pong, and the first argument is fixed
            // to "pong".
            val pong = json.encodeToString(PongPayload.serializer(), PongPayload("pong", pingEvent.timestamp))
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
                .forEach { it.debug(null, "GrokVoiceController - Send Event pong $pong") }
            // The pong goes back to the identity that sent the ping, under the RPC method name
            // "pong".
            room.connection.sendRpc(
                destinationIdentity = participantId,
                method = "pong",
                payload = pong
            )
        } catch (e: SerializationException) {
            // Decode errors are logged together with the raw payload and then swallowed, so a
            // malformed ping gets no reply. These catches also take exceptions of the same types
            // thrown by the send.
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error(null, "Error parsing payload $payload", e) }
        } catch (e: IllegalArgumentException) {
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error(null, "Error parsing payload $payload", e) }
        }
    }

    internal companion object {

        /**
         * listenToRpcEvents registers each of these 15 names as its own RPC method, in the order
         * listed. Adding or removing a name changes which server calls this client accepts.
         */
        internal val SUPPORTED_EVENTS = listOf(
            "agent_ready",
            "conversation.created",
            "response.created",
            "input_audio_buffer.speech_started",
            "input_audio_buffer.speech_stopped",
            "conversation.item.created",
            "response.done",
            "response.human_assist_turn.commit",
            "conversation.item.input_audio_transcription.completed",
            "response.audio_transcript.delta",
            "response.audio_transcript.done",
            "response.audio.delta",
            "response.search.result",
            "response.grok.output",
            "ping",
        )
    }
}
