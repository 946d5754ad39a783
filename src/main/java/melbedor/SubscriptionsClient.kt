package melbedor

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.Service

/** The billing server's gRPC service: the user's subscriptions. */
interface SubscriptionsClient : Service {
  fun GetSubscriptions(): GrpcCall<GetSubscriptionsRequest, GetSubscriptionsResponse>
}

/** The calls of [SubscriptionsClient] over [client]; GrpcClient.create finds it by its name. */
class GrpcSubscriptionsClient(
  private val client: GrpcClient,
) : SubscriptionsClient {
  override fun GetSubscriptions(): GrpcCall<GetSubscriptionsRequest, GetSubscriptionsResponse> = client.newCall(
    GrpcMethod(
      path = "/melbedor.Subscriptions/GetSubscriptions",
      requestAdapter = GetSubscriptionsRequest.ADAPTER,
      responseAdapter = GetSubscriptionsResponse.ADAPTER
    )
  )
}
