package util

import android.content.Context
import app.R
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import java.io.IOException

class ExceptionMessageUtil(private val context: Context) {
    /**
     * The text a failed answer shows: the server's message for a gRPC error that has one, a
     * connection hint for a network failure, a general text otherwise.
     */
    fun getErrorMessage(throwable: Throwable?): String {
        val grpcMessage = (throwable as? GrpcException)?.grpcMessage
        return when {
            !grpcMessage.isNullOrBlank() -> grpcMessage
            throwable is IOException && throwable !is GrpcException -> context.getString(R.string.chat_error_network)
            else -> context.getString(R.string.chat_error_generic)
        }
    }

    /** The failure's own message, shown beside that text (the text itself where it has none). */
    fun describe(throwable: Throwable?): String = throwable?.message ?: getErrorMessage(throwable)

    /** A refusal for the message limit (the server's RESOURCE_EXHAUSTED): an upgrade lifts it. */
    fun report(throwable: Throwable?): Boolean = (throwable as? GrpcException)?.grpcStatus == GrpcStatus.RESOURCE_EXHAUSTED

    /** A refusal for the user's credential: signing in again is what helps. */
    fun isAuthError(throwable: Throwable?): Boolean =
        (throwable as? GrpcException)?.grpcStatus.let { it == GrpcStatus.UNAUTHENTICATED || it == GrpcStatus.PERMISSION_DENIED }

    /** A failure that may pass: the network's, or a server that was unavailable or too slow. */
    fun isRetryable(throwable: Throwable?): Boolean = (throwable is IOException && throwable !is GrpcException) ||
        (throwable as? GrpcException)?.grpcStatus.let { it == GrpcStatus.UNAVAILABLE || it == GrpcStatus.DEADLINE_EXCEEDED }
}
