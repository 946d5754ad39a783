package pellevo

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.Service

/** The chat server's models service: the models a user can chat with. */
interface ModelsClient : Service {
    fun GetModels(): GrpcCall<GetModelsRequest, GetModelsResponse>
}

/** The calls of [ModelsClient] over [client]; GrpcClient.create finds it by its name. */
class GrpcModelsClient(
    private val client: GrpcClient,
) : ModelsClient {
    override fun GetModels(): GrpcCall<GetModelsRequest, GetModelsResponse> = client.newCall(
        GrpcMethod(
            path = "/pellevo.ModelsService/GetModels",
            requestAdapter = GetModelsRequest.ADAPTER,
            responseAdapter = GetModelsResponse.ADAPTER
        )
    )
}
