package grpc

import analytics.Analytics
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import com.squareup.wire.GrpcException
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import logging.LogRegistry
import oblebex.RequestContext

/**
 * Runs [request] on this client for [requestContext] (null: no credential), reporting its start and
 * failure to analytics as grpc_[operation]_start and grpc_[operation]_error. gRPC and network
 * failures come back as [ApiFailure]; anything else is thrown.
 */
suspend fun <C, R> C.callGrokGrpc(
    requestContext: RequestContext?,
    callOptions: Analytics,
    operation: String,
    request: suspend C.() -> R,
): ApiResult<R> {
    callOptions.track("grpc_${operation}_start")
    return try {
        ApiSuccess(withContext(requestContext ?: EmptyCoroutineContext) { request() })
    } catch (e: GrpcException) {
        LogRegistry.e("GROK gRPC error: ${e.grpcMessage}", e)
        val properties = LinkedHashMap<String, String>()
        e.grpcMessage?.let { properties["readableDescription"] = it }
        e.message?.let { properties["error"] = it }
        callOptions.track("grpc_${operation}_error", properties, true)
        ApiFailure("GROK gRPC error: ${e.grpcMessage}", e)
    } catch (e: IOException) {
        LogRegistry.e("Network error during GROK gRPC call: ${e.message}", e)
        val properties = LinkedHashMap<String, String>()
        e.message?.let { properties["error"] = it }
        callOptions.track("grpc_${operation}_error", properties, true)
        ApiFailure("Network error during GROK gRPC call: ${e.message}", e)
    }
}
