package util

import android.content.Context
import app.R
import com.squareup.wire.GrpcException
import java.io.IOException

class ExceptionMessageUtil(private val context: Context) {
    /**
     * The text a failed answer shows: the server's message for a gRPC error that has one, a
     * connection hint for a network failure, a general text otherwise.
     */
    fun describe(throwable: Throwable?): String {
        val grpcMessage = (throwable as? GrpcException)?.grpcMessage
        return when {
            !grpcMessage.isNullOrBlank() -> grpcMessage
            throwable is IOException -> context.getString(R.string.chat_error_network)
            else -> context.getString(R.string.chat_error_generic)
        }
    }

    /**
     * Whether the failure's own message is shown beside that text: a refusal of the server's is,
     * a network failure's is not (it tells the user nothing more).
     */
    fun report(throwable: Throwable?): Boolean =
        throwable is GrpcException || (throwable != null && throwable !is IOException)
}
