/*
 * Adds an entry for one URI to the attachment list held in `repo.state`, uploads the URI through
 * `repo.uploader`, then replaces that entry with the outcome. Success queues an image request for
 * the URI at the current image size. Failure is sent to `repo.reporter` as an analytics event and
 * written to error loggers. Logging goes only to registry loggers whose minimum level admits the
 * message.
 */
package app.dispatch2

import analytics.AnalyticsEvent
import attachments.UriDisplay
import coil3.request.ImageRequest
import java.net.URLDecoder
import logging.LogLevel
import logging.LogRegistry
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import pellevo.FileMetadata

internal class AttachmentUploadCoroutine(
    private val repo: AttachmentViewModel,
    private val uri: String
) {
    suspend fun run() {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            logger ->
            logger.debug("InputController", "Starting upload for URI: ${UriDisplay.format(uri)}")
        }
        // The entry is appended before the upload starts, so the list shows it while the upload
        // runs.
        repo.state.value = AttachmentListState(repo.state.value.attachments + AttachmentState(uri, null, true, null))
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            logger ->
            logger.debug("InputController", "Uploading attachment: ${UriDisplay.format(uri)}")
        }
        // Only out-of-memory and illegal-argument errors become an `ApiFailure`. Any other
        // exception leaves `run`, and the entry added above keeps its initial values.
        val result: ApiResult<FileMetadata> = try {
            repo.uploader.upload(uri)
        } catch (e: OutOfMemoryError) {
            ApiFailure("Out of memory error", e)
        } catch (e: IllegalArgumentException) {
            ApiFailure("File too large or not supported", e)
        }
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            logger ->
            logger.debug("InputController", "Uploading attachment result: $result")
        }
        // State is read again after the upload, so entries added or removed while it ran are kept.
        // If no entry matches `uri` any more, the result is dropped. Every entry with a matching
        // `uri` gets the same result, and the others are copied unchanged.
        val attachments = repo.state.value.attachments
        val results = ArrayList<AttachmentState>(attachments.size)

        for (item in attachments) {
            if (item.uri == uri) {
                var updated = item
                if (result is ApiSuccess) {
                    // Load the uploaded image through the image loader at the current image size
                    val imageSize = repo.imageSize.value
                    // The request is square, for example 256 by 256 when `imageSize` is 256.
                    repo.imageLoader.enqueue(ImageRequest.Builder(repo.context).data(UriDisplay(uri)).size(imageSize, imageSize).build())
                    LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
                        logger ->
                        logger.debug("InputController", "Upload successful for URI: ${UriDisplay.format(uri)}, metadata: " + result.value)
                    }
                    updated = item.withUploadResult(result.value, null)
                } else {
                    // `ApiResult` is handled as success or failure only; any other subtype throws
                    // here.
                    if (result !is ApiFailure) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The cause's message is preferred over the failure's own message, and it is
                    // URL-decoded, when it decodes cleanly, before being reported.
                    val rawMessage = result.cause?.message ?: result.message ?: ""
                    // For example, "File%20too%20big" becomes "File too big", and '+' also decodes
                    // to a space. Malformed input such as "50%" throws, and the raw text is kept.
                    val errorMessage = try { URLDecoder.decode(rawMessage, "UTF-8") } catch (e: IllegalArgumentException) { rawMessage }
                    repo.reporter.logEvent(AnalyticsEvent.FILE_UPLOAD_ERROR, mapOf("error" to errorMessage))
                    LogRegistry.loggers.entries.filter { (_, value) -> value.minLevel <= LogLevel.Error }.forEach { (_, value) -> value.error("InputController", "Failed to upload attachment: ${UriDisplay.format(uri)}", result.cause) }
                    updated = item.withUploadResult(null, result.cause)
                }
                results.add(updated)
            } else {
                results.add(item)
            }
        }
        // The rebuilt list is converted to a set before it is published as the new state.
        val newValue = AttachmentListState(results.toSet())
        repo.state.value = newValue
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach {
            logger ->
            logger.debug("InputController", "Updated state after upload for URI: ${UriDisplay.format(uri)}, new state: ${repo.state.value}")
        }
    }

}
