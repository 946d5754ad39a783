/*
 * Turns incoming RPC invocations into ServerEvent callbacks, with one handler instance per event
 * type name. Each instance is itself a suspend function from invocation data to a reply string, so
 * invoke runs once per call. It logs the raw payload, then dispatches on the fixed eventType
 * rather than on anything in the payload. Four names map to events that carry no payload,
 * conversation.created decodes the JSON payload to extract the conversation id, and ping is handed
 * to the controller with the room and the caller.
 */
package grok.voice.rpc

import logging.LogLevel
import logging.LogRegistry
import io.livekit.android.room.participant.RpcInvocationData as ResponseInfo
import conversation.ConversationId
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import io.livekit.android.room.Room

// Handles one RPC event type sent by the voice agent and forwards it to the callback as a ServerEvent.
class ServerEventHandler(
    val eventType: String,
    val callback: (ServerEvent) -> Unit,
    val controller: GrokVoiceRpcEventHandler,
    val room: Room
) : suspend (ResponseInfo) -> String {

    override suspend fun invoke(responseInfo: ResponseInfo): String {
        val callerIdentity = responseInfo.callerIdentity
        val payload = responseInfo.payload
        val responseTimeout = responseInfo.responseTimeout
        // Writes only through registered loggers whose minimum level admits Info. If there are
        // none, nothing is logged.
        LogRegistry.loggers.values.filter {
            it.minLevel <= LogLevel.Info
        }
            .forEach { logger ->
                logger.log(
                    tag = null,
                    message = "GrokVoiceController - Event $eventType $payload",
                    throwable = null
                )
            }
        // The branch comes from the constructor's eventType, so a handler built for ping never
        // takes any other branch.
        when (eventType) {
            "agent_ready" -> callback(AgentReady)
            "response.created" -> callback(ResponseCreated)
            "input_audio_buffer.speech_started" -> callback(SpeechStarted)
            "input_audio_buffer.speech_stopped" -> callback(SpeechStopped)

            "conversation.created" -> {
                try {
                    // Uses the default Json instance, which rejects keys absent from
                    // ConversationCreatedPayload, so extra fields from the server raise a
                    // SerializationException here.
                    val conversationCreatedPayload = Json.decodeFromString(
                        ConversationCreatedPayload.serializer(),
                        payload
                    )
                    // Only conversation.id is forwarded. The callback runs before the success log,
                    // so a throwing callback skips that log.
                    callback(ConversationCreatedEvent(ConversationId(conversationCreatedPayload.conversation.id)))

                    LogRegistry.loggers.values.filter {
                        it.minLevel <= LogLevel.Info
                    }
                        .forEach { logger ->
                            logger.log(
                                tag = null,
                                message = "GrokVoiceController - Event $eventType Update state with $conversationCreatedPayload",
                                throwable = null
                            )
                        }
                } catch (t: SerializationException) {
                    LogRegistry.loggers.values.filter {
                        it.minLevel <= LogLevel.Error
                    }
                        .forEach { logger ->
                            logger.error(
                                tag = null,
                                message = "Error parsing payload $payload",
                                throwable = t

                            )
                        }
                } catch (t: IllegalArgumentException) {
                    // SerializationException extends IllegalArgumentException, so this catch sees
                    // only other IllegalArgumentExceptions from the try block, including any
                    // thrown by the callback.
                    LogRegistry.loggers.values.filter {
                        it.minLevel <= LogLevel.Error
                    }
                        .forEach { logger ->
                            logger.error(
                                tag = null,
                                message = "Error parsing payload $payload",
                                throwable = t

                            )
                        }
                }
            }
            "ping" -> controller.handlePingEvent(room, callerIdentity, payload)
            else ->
                LogRegistry.loggers.values.filter {
                    // Unknown event names are logged only at Debug, together with the response
                    // timeout, and are still answered.
                    it.minLevel <= LogLevel.Debug
                }
                    .forEach { logger ->
                        logger.debug(
                            tag = null,
                            message = "action: $eventType callerIdentity $callerIdentity, payload $payload, responseTimeout $responseTimeout"
                        )
                    }
        }
        // The reply is OK even when parsing failed, so the caller cannot tell success from a
        // logged error.
        return "OK"
    }
}
