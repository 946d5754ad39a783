// Stands in for the assets server (melbedor.Assets): a user's assets are the images the chat stand-in generated in the
// caller's conversations (each a file it keeps and serves); it lists their metadata newest first, of the mime types asked
// for, a page at a time.
package server

import melbedor.AssetMetadata
import melbedor.ListAssetMetadataRequest
import melbedor.ListAssetMetadataResponse

class AssetsService(private val server: StandInServer) {
    /** The generated images of [owner]'s conversations not deleted, newest first. */
    private fun images(owner: String): List<AssetMetadata> = server.chat.conversations.values.filter { it.owner == owner && !it.deleted }
        .flatMap { conversation -> conversation.responses.flatMap { response -> response.generated_image_urls.map { response.create_time to it } } }
        .sortedByDescending { it.first }
        .mapNotNull { (_, uri) ->
            server.chat.files.values.firstOrNull { it.metadata.file_uri == uri }?.let { file ->
                AssetMetadata(
                    asset_id = file.metadata.file_metadata_id, mime_type = file.mimeType, name = uri.substringAfterLast('/'),
                    size_bytes = file.content.size, key = uri, is_model_generated = true, is_latest = true,
                )
            }
        }

    init {
        server.method("/melbedor.Assets/ListAssetMetadata", ListAssetMetadataRequest.ADAPTER, ListAssetMetadataResponse.ADAPTER) { call, req ->
            val listed = images(server.auth.caller(call)).filter { req.mime_types.isEmpty() || it.mime_type in req.mime_types }
            val from = req.page_token?.toIntOrNull() ?: 0
            val to = if (req.page_size > 0) minOf(listed.size, from + req.page_size) else listed.size
            listOf(ListAssetMetadataResponse(listed.subList(minOf(from, to), to), to.takeIf { it < listed.size }?.toString()))
        }
    }
}
