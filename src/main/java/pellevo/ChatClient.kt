package pellevo

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Service

/** The chat server's gRPC service: uploaded files and their metadata, conversations and their answers. */
interface ChatClient : Service {
    /** A new conversation's first message; the answer streams back in chunks. */
    fun CreateConversationAndRespond(): GrpcStreamingCall<CreateConversationAndRespondRequest, CreateConversationAndRespondResponseChunk>

    /** A message in an existing conversation; the answer streams back in chunks. */
    fun AddResponse(): GrpcStreamingCall<AddResponseRequest, AddResponseResponse>

    fun LoadResponses(): GrpcCall<LoadResponsesRequest, LoadResponsesResponse>

    /** The rest of a response the server is still answering (a loaded conversation's in-flight one), streamed back in chunks. */
    fun ReconnectResponse(): GrpcStreamingCall<ReconnectResponseRequest, AddResponseResponse>

    fun GetFileMetadata(): GrpcCall<GetFileMetadataRequest, FileMetadata>

    fun UploadFile(): GrpcCall<UploadFileRequest, FileMetadata>

    /** A page of the user's conversations, newest first: the starred ones, or those matching a search, when asked. */
    fun ListConversations(): GrpcCall<ListConversationsRequest, ListConversationsResponse>

    /** Renames a conversation or pins it (starred); answers with the conversation as it now is. */
    fun UpdateConversation(): GrpcCall<UpdateConversationRequest, Conversation>

    /** Moves a conversation to recently deleted. */
    fun DeleteConversation(): GrpcCall<DeleteConversationRequest, Conversation>

    fun ListSoftDeletedConversations(): GrpcCall<ListSoftDeletedConversationsRequest, ListConversationsResponse>

    /** Brings a recently deleted conversation back to the history. */
    fun RestoreSoftDeletedConversation(): GrpcCall<RestoreSoftDeletedConversationRequest, Conversation>

    /** Deletes a recently deleted conversation for good. */
    fun HardDeleteConversation(): GrpcCall<DeleteConversationRequest, Conversation>

    /** The responses of a shared conversation, by its link's token (the request's share_link_id). */
    fun LoadShareLinkResponses(): GrpcCall<ShareLink, LoadResponsesResponse>
}

/** The calls of [ChatClient] over [client]; GrpcClient.create finds it by its name. */
class GrpcChatClient(
    private val client: GrpcClient,
) : ChatClient {
    override fun CreateConversationAndRespond(): GrpcStreamingCall<CreateConversationAndRespondRequest, CreateConversationAndRespondResponseChunk> =
        client.newStreamingCall(
            GrpcMethod(
                path = "/pellevo.ChatService/CreateConversationAndRespond",
                requestAdapter = CreateConversationAndRespondRequest.ADAPTER,
                responseAdapter = CreateConversationAndRespondResponseChunk.ADAPTER
            )
        )

    override fun AddResponse(): GrpcStreamingCall<AddResponseRequest, AddResponseResponse> = client.newStreamingCall(
        GrpcMethod(
            path = "/pellevo.ChatService/AddResponse",
            requestAdapter = AddResponseRequest.ADAPTER,
            responseAdapter = AddResponseResponse.ADAPTER
        )
    )

    override fun ReconnectResponse(): GrpcStreamingCall<ReconnectResponseRequest, AddResponseResponse> = client.newStreamingCall(
        GrpcMethod(
            path = "/pellevo.ChatService/ReconnectResponse",
            requestAdapter = ReconnectResponseRequest.ADAPTER,
            responseAdapter = AddResponseResponse.ADAPTER
        )
    )

    override fun LoadResponses(): GrpcCall<LoadResponsesRequest, LoadResponsesResponse> = client.newCall(
        GrpcMethod(
            path = "/pellevo.ChatService/LoadResponses",
            requestAdapter = LoadResponsesRequest.ADAPTER,
            responseAdapter = LoadResponsesResponse.ADAPTER
        )
    )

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

    override fun ListConversations() = call("ListConversations", ListConversationsRequest.ADAPTER, ListConversationsResponse.ADAPTER)

    override fun UpdateConversation() = call("UpdateConversation", UpdateConversationRequest.ADAPTER, Conversation.ADAPTER)

    override fun DeleteConversation() = call("DeleteConversation", DeleteConversationRequest.ADAPTER, Conversation.ADAPTER)

    override fun ListSoftDeletedConversations() =
        call("ListSoftDeletedConversations", ListSoftDeletedConversationsRequest.ADAPTER, ListConversationsResponse.ADAPTER)

    override fun RestoreSoftDeletedConversation() =
        call("RestoreSoftDeletedConversation", RestoreSoftDeletedConversationRequest.ADAPTER, Conversation.ADAPTER)

    override fun HardDeleteConversation() = call("HardDeleteConversation", DeleteConversationRequest.ADAPTER, Conversation.ADAPTER)

    override fun LoadShareLinkResponses() = call("LoadShareLinkResponses", ShareLink.ADAPTER, LoadResponsesResponse.ADAPTER)

    private fun <S : Any, R : Any> call(name: String, request: ProtoAdapter<S>, response: ProtoAdapter<R>): GrpcCall<S, R> =
        client.newCall(GrpcMethod("/pellevo.ChatService/$name", request, response))
}
