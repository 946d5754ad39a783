/*
 * Turns a content URI string into uploaded file metadata. Metadata already cached for the same
 * string is returned without reading the file. Otherwise the file's size is checked, and its bytes
 * are either streamed raw or produced by `uploader.processImage`, depending on MIME type and a
 * feature flag. The bytes are then uploaded, and the result is stored in `uploader.metadataCache`
 * and `uploader.uriById`, which are shared with any other user of the same uploader.
 */
package app.dispatch2

import android.net.Uri
import app.subscription.FeatureFlag
import app.subscription.ProtoHelpers
import pellevo.ChatClient
import pellevo.FileMetadata
import pellevo.UploadFileRequest
import java.io.ByteArrayOutputStream
import logging.LogLevel
import logging.LogRegistry
import okio.ByteString.Companion.toByteString

internal class FileUploadCoroutine(
    private val uriString: String,
    private val uploader: FileUploader
) {
    /**
     * Being an extension on `ChatClient`, `run` can only be called with a client as receiver, and
     * the upload call below runs in that scope.
     */
    suspend fun ChatClient.run(): FileMetadata {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            logger ->
            logger.debug(null, "FileUploadRepo - Starting upload for URI: $uriString")
        }
        val uri = Uri.parse(uriString)
        val fileName = uri.lastPathSegment ?: uriString
        val mimeType = uploader.context.contentResolver.getType(uri) ?: "application/octet-stream"

        // The cache lookup comes after parsing and the type query, but before any size check or
        // read.
        uploader.metadataCache[uriString]?.let { cachedMetadata ->
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { logger -> logger.debug(null, "FileUploadRepo - Found cached file metadata for URI: $uriString") }
            return cachedMetadata
        }

        // If no descriptor opens, the size is taken as 0 and the limit check passes.
        val fileSize = uploader.context.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize } ?: 0L
        // The limit is 20,971,520 bytes. A file of exactly that size passes, because the test is
        // strictly greater.
        if (fileSize > 20 * 1024 * 1024) {
            LogRegistry.loggers.entries.filter { (_, value) -> value.minLevel <= LogLevel.Error }.forEach { (_, value) -> value.error("File size exceeds 20MB limit for URI: $uriString, size: $fileSize", null, null) }
            throw FileSizeLimitException("File size exceeds 20MB limit", null)
        }

        val isImage = mimeType.startsWith("image/")
        val imageProcessingEnabled = uploader.featureFlags.isEnabled(FeatureFlag.ANDROID_IMAGE_PROCESSING_ENABLED)
        // Raw bytes are used unless the type starts with "image/" and image processing is enabled;
        // both must hold for `processImage`.
        val fileBytes = if (!isImage || !imageProcessingEnabled) {
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { logger -> logger.debug(null, "FileUploadRepo - Processing non-image file: $fileName") }
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
                logger ->
                logger.debug(null, "FileUploadRepo - Starting non-image file processing for URI: $uri")
            }
            // `use` accepts the nullable stream and closes it when one is returned; a null stream
            // throws instead of giving empty bytes.
            uploader.context.contentResolver.openInputStream(uri).use { input ->
                if (input == null) {
                    LogRegistry.loggers.entries.filter { (_, value) -> value.minLevel <= LogLevel.Error }.forEach { (_, value) -> value.error("Failed to open input stream for $uri", null, null) }
                    throw IllegalStateException("Failed to open input stream for $uri")
                }
                var output = ByteArrayOutputStream()
                var buffer = ByteArray(8192)
                var bytesRead = 0
                // Reads 8192-byte chunks until the stream returns -1, so the whole file is held in
                // memory.
                while (bytesRead != -1) {
                    bytesRead = input.read(buffer)
                    if (bytesRead == -1) break
                    output.write(buffer, 0, bytesRead)
                }
                var result = output.toByteArray()
                LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { logger ->
                    logger.debug(null, "FileUploadRepo - Non-image file processing completed for URI: $uri, size: ${result.size} bytes")
                }
                result
            }
        } else {
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { logger -> logger.debug(null, "FileUploadRepo - Processing image file: $fileName") }
            uploader.processImage(uri)
        }
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { logger -> logger.debug(null, "FileUploadRepo - Uploading file: $fileName, size: ${fileBytes.size} bytes") }
        // Processed images are sent as "image/jpeg" whatever their source type, for example
        // "image/png"; all other files keep the resolved type or "application/octet-stream".
        val metadata = UploadFile().execute(UploadFileRequest(fileName, if (isImage && imageProcessingEnabled) "image/jpeg" else mimeType, fileBytes.toByteString()))
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }.forEach { logger -> logger.info(null, ProtoHelpers.concatFour("Upload successful for file: ", fileName, ", metadata ID: ", metadata.file_metadata_id), null) }
        // The same map is keyed by both the URI string and the metadata ID, so a later call with
        // this URI returns at the cache check. `uriById` maps the ID back to the URI.
        uploader.metadataCache[uriString] = metadata
        uploader.metadataCache[metadata.file_metadata_id] = metadata
        uploader.uriById[metadata.file_metadata_id] = uriString
        return metadata
    }

}
