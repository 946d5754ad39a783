package pellevo

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.Service

/** The chat server's gRPC service: uploaded files and their metadata. */
interface ChatClient : Service {
    fun GetFileMetadata(): GrpcCall<GetFileMetadataRequest, FileMetadata>

    fun UploadFile(): GrpcCall<UploadFileRequest, FileMetadata>
}

/** The calls of [ChatClient] over [client]; GrpcClient.create finds it by its name. */
class GrpcChatClient(
    private val client: GrpcClient,
) : ChatClient {
    override fun GetFileMetadata(): GrpcCall<GetFileMetadataRequest, FileMetadata> = client.newCall(
        GrpcMethod(
            path = "/pellevo.ChatService/GetFileMetadata",
            requestAdapter = GetFileMetadataRequest.ADAPTER,
            responseAdapter = FileMetadata.ADAPTER
        )
    )

    override fun UploadFile(): GrpcCall<UploadFileRequest, FileMetadata> = client.newCall(
        GrpcMethod(
            path = "/pellevo.ChatService/UploadFile",
            requestAdapter = UploadFileRequest.ADAPTER,
            responseAdapter = FileMetadata.ADAPTER
        )
    )
}
