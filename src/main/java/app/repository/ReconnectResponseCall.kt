package app.repository

import com.squareup.wire.GrpcStreamingCall
import kotlin.coroutines.Continuation
import pellevo.AddResponseResponse
import pellevo.ChatClient
import pellevo.ReconnectResponseRequest

/** The reconnect_response call of a chat client: the rest of a response still being answered. */
class ReconnectResponseCall(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ChatClient) -> GrpcStreamingCall<ReconnectResponseRequest, AddResponseResponse> {
    override suspend fun invoke(client: ChatClient): GrpcStreamingCall<ReconnectResponseRequest, AddResponseResponse> = client.ReconnectResponse()
}
