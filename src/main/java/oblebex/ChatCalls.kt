package oblebex

import pellevo.ChatClient
import pellevo.FileMetadata
import pellevo.GetFileMetadataRequest

/** The metadata of an uploaded file (its URI among them). */
suspend fun ChatClient.getFileMetadata(fileId: String): FileMetadata =
    GetFileMetadata().executeFor(GetFileMetadataRequest(file_id = fileId))
