/*
 * Runs a single-request gRPC streaming call as a cold Flow and records start and error events in
 * analytics. Each collection first refreshes anonymous credentials, then sends one request, closes
 * the request side and re-emits every response. gRPC and network failures end the flow with an
 * ApiFailure value instead of throwing. Cancellation and other exceptions are logged, tracked and
 * rethrown.
 */
package grok.grpc

import oblebex.AnonymousCredentialGenerator
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Message
import apiresult.ApiFailure
import pellevo.ChatClient
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.LogRegistry
import tracking.GrokAnalytics
import app.subscription.GrokAnalyticsImpl

/**
 * Returns Flow<Any> because collectors can receive both Res items and ApiFailure values, so they
 * must type-check each emission.
 */
internal fun <Req : Message<*, *>, Res : Any> grokChatCall(
    chatClient: ChatClient,
    analytics: GrokAnalytics,
    callName: String,
    obleBexGenerator: AnonymousCredentialGenerator,
    dispatch: suspend (ChatClient) -> GrpcStreamingCall<Req, Res>,
    scope: CoroutineScope,
    request: Req,
): Flow<Any> = flow {
    analytics.track("grpc_${callName}_start")
    try {
        // Ensure we have a valid auth bundle before making the call.
        obleBexGenerator.generateWithRetry(0, 3, 1000L)

        // executeIn starts the call in the given scope, not in the collector's coroutine, and
        // returns the send and receive channels as a pair.
        val (requests, responses) = dispatch(chatClient).executeIn(scope)
        requests.send(request)
        // Closing after the single send tells the server that no more requests will follow, so a
        // server that waits for the end of input can finish.
        requests.close()
        responses.consumeAsFlow().collect { emit(it) }
    } catch (e: GrpcException) {
        LogRegistry.e("GROK gRPC error: ${e.grpcMessage}", e)

        val properties = LinkedHashMap<String, String>()
        e.grpcMessage?.let { properties["readableDescription"] = it }
        e.message?.let { properties["error"] = it }
        (analytics as GrokAnalyticsImpl).trackEvent("grpc_${callName}_error", properties, true)

        emit(ApiFailure("GROK gRPC error: ${e.grpcMessage}", e))
    } catch (e: IOException) {
        LogRegistry.e("Network error during GROK gRPC call: ${e.message}", e)

        val properties = LinkedHashMap<String, String>()
        e.message?.let { properties["error"] = it }
        (analytics as GrokAnalyticsImpl).trackEvent("grpc_${callName}_error", properties, true)

        emit(ApiFailure("Network error during GROK gRPC call: ${e.message}", e))
    } catch (e: CancellationException) {
        LogRegistry.e("GROK gRPC call was cancelled", e)

        val properties = LinkedHashMap<String, String>()
        e.message?.let { properties["error"] = it }
        (analytics as GrokAnalyticsImpl).trackEvent("grpc_${callName}_error", properties, true)

        throw e  // Important: rethrow CancellationException
    } catch (e: Exception) {
        LogRegistry.e("Unexpected error during GROK gRPC call: ${e.message}", e)

        val properties = LinkedHashMap<String, String>()
        e.message?.let { properties["error"] = it }
        (analytics as GrokAnalyticsImpl).trackEvent("grpc_${callName}_error", properties, true)

        throw e
    }
}
