package app.dispatch2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import app.subscription.FeatureFlags
import attachments.FileAttachment
import com.squareup.wire.GrpcException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pellevo.ChatClient
import pellevo.FileMetadata

/** Uploads the files the user attaches to the chat server (FileUploadCoroutine) and keeps what it gave back. */
class FileUploader(
    val context: Context,
    val featureFlags: FeatureFlags,
    private val chatClient: ChatClient,
) {
    /** The local uri each uploaded file came from, by the id the server gave it. */
    val uriById: MutableMap<String, String> = ConcurrentHashMap()

    /** The server's metadata of each uploaded file (its asset uri among it), by its local uri and by its id. */
    val metadataCache: MutableMap<String, FileMetadata> = ConcurrentHashMap()

    /**
     * Makes the uploaded attachments of a message known again before it is resent, so the echo of
     * the resent message shows them from their local uris.
     */
    fun restore(attachments: List<FileAttachment>) {
        for (attachment in attachments) {
            val fileId = attachment.fileId ?: continue
            uriById[fileId.value] = attachment.path
        }
    }

    /** Uploads the file at [uri]; a failed call is a failure, a file over the limit throws FileSizeLimitException. */
    suspend fun upload(uri: String): ApiResult<FileMetadata> = withContext(Dispatchers.IO) {
        try {
            ApiSuccess(with(FileUploadCoroutine(uri, this@FileUploader)) { chatClient.run() })
        } catch (e: GrpcException) {
            ApiFailure("Upload failed: ${e.grpcMessage}", e)
        } catch (e: IOException) {
            ApiFailure("Upload failed: ${e.message}", e)
        }
    }

    /** The image at [uri] as a JPEG. */
    fun processImage(uri: Uri): ByteArray {
        val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("Not an image: $uri")
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }
}
